/*
 * Gives typed access to the blue title bar's left icon, title text and right text.
 * ActivityWithDrawBinding includes it, calls its invalidateAll and hasPendingBindings, and runs
 * its executeBindings during the parent's pass. Every factory method ends in the constructor,
 * which maps a 4-slot array, casts the fields and marks the binding dirty. Because nothing is
 * observed or bound, the single flag in mDirtyFlags only records that a pass is still owed.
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
 * Binds the common_title_blue layout into 4 slots. Slot 0 is the root RelativeLayout, and the views
 * with ids fill the remaining slots. No variables or expressions are declared.
 */
public class CommonTitleBlueBinding extends ViewDataBinding {
    /**
     * Null since no include tags need mapping in this layout.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView leftIcon;
    private final RelativeLayout mboundView0;
    /**
     * All bits are set until invalidateAll sets the value to 0x1; any nonzero value counts as
     * pending.
     */
    private long mDirtyFlags = -1;
    public final TextView rightTxt;
    public final TextView tvCommonTitle;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_icon, 1);
        sViewsWithIds.put(R.id.tv_common_title, 2);
        sViewsWithIds.put(R.id.right_txt, 3);
    }

    public CommonTitleBlueBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        // Places the root at slot 0 and the three id-mapped views at the slots registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.leftIcon = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the marker tag once mapping has used it, before setRootTag records this binding.
        this.mboundView0.setTag(null);
        this.rightTxt = (TextView) bindings[3];
        this.tvCommonTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * When included, the parent's invalidateAll also calls this, so the title becomes dirty along
     * with the parent.
     */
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag under the lock; the parent's pass reaches here through executeBindingsOn.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CommonTitleBlueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBlueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonTitleBlueBinding) DataBindingUtil.inflate(inflater, R.layout.common_title_blue, root, attachToRoot, bindingComponent);
    }

    public static CommonTitleBlueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBlueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and relies on bind to confirm the marker tag.
        return bind(inflater.inflate(R.layout.common_title_blue, null, false), bindingComponent);
    }

    public static CommonTitleBlueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException for any root whose tag differs from this layout's marker, a missing
     * tag included.
     */
    public static CommonTitleBlueBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/common_title_blue_0".equals(view.getTag())) {
            return new CommonTitleBlueBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
