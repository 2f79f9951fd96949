/*
 * Gives typed access to the update dialog's views: the new-version text, the cancel icon, the
 * content text and the update button text. Each factory method ends in the constructor, which maps
 * a 5-slot array, casts the four child views and the root, and requests a first rebind. There are
 * no variables, observed fields or expressions, so mDirtyFlags only records whether that pass is
 * still due.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the layout_update_version layout into 5 slots. Slot 0 is the root RelativeLayout, and the
 * views with ids fill the remaining slots. No variables or expressions are declared.
 */
public class LayoutUpdateVersionBinding extends ViewDataBinding {
    /**
     * Null because no include tags need mapping in this layout.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here follow the order the ids are put in, not the order of the fields, so
     * each cast in the constructor must use the index registered for its id.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView cancleUpdate;
    public final TextView goUpdate;
    private final RelativeLayout mboundView0;
    /**
     * Every bit is set at first; invalidateAll narrows the value to 0x1, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;
    public final TextView tvNewVersion;
    public final TextView updateContent;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_version, 1);
        sViewsWithIds.put(R.id.cancle_update, 2);
        sViewsWithIds.put(R.id.update_content, 3);
        sViewsWithIds.put(R.id.go_update, 4);
    }

    public LayoutUpdateVersionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Puts the root in slot 0 and the four id-mapped views in slots 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Slot 2 is the cancel icon: its id was put at index 2, although it is declared before
        // goUpdate.
        this.cancleUpdate = (ImageView) bindings[2];
        this.goUpdate = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's marker tag after mapping; setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.tvNewVersion = (TextView) bindings[1];
        this.updateContent = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No local fields are observed, so every change report returns false and requests no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flag under the lock; the text views are left as the layout set them.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static LayoutUpdateVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUpdateVersionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutUpdateVersionBinding) DataBindingUtil.inflate(inflater, R.layout.layout_update_version, root, attachToRoot, bindingComponent);
    }

    public static LayoutUpdateVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutUpdateVersionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.layout_update_version, null, false), bindingComponent);
    }

    public static LayoutUpdateVersionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException showing the found tag for any view not tagged with this layout's
     * marker, including an untagged view.
     */
    public static LayoutUpdateVersionBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/layout_update_version_0".equals(view.getTag())) {
            return new LayoutUpdateVersionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
