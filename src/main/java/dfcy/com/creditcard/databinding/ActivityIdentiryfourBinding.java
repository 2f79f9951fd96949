/*
 * Ties the activity_identiryfour layout to fields with the Android data binding library. The
 * static tables tell mapBindings how to fill a 4-slot array: the root LinearLayout in slot 0, the
 * included blue title binding in 1, the image in 2 and the text view in 3. The constructor copies
 * the slots into fields, exposes the root as llIdentifyFour, and starts fully dirty. One
 * lock-guarded long holds the dirty bits. Rebinding, pending checks and invalidation all cascade
 * into the title binding, because the layout binds no variables itself.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityIdentiryfourBinding extends ViewDataBinding {
    /**
     * Slot 0 includes common_title_blue, whose binding lands in slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Id-to-slot table; mapBindings stores only the views listed here plus the root and the
     * include.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivGetComSucess;
    public final LinearLayout llIdentifyFour;
    private long mDirtyFlags;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvIdentityForstep;

    static {
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_getComSucess, 2);
        sViewsWithIds.put(R.id.tv_identity_forstep, 3);
    }

    public ActivityIdentiryfourBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title binding, reported as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with all bits set; invalidateAll at the end of the constructor replaces this with
        // 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivGetComSucess = (ImageView) bindings[2];
        this.llIdentifyFour = (LinearLayout) bindings[0];
        // Unlike the other views, the root is a public field here; clearing its marker tag comes
        // before setRootTag links the root to this binding.
        this.llIdentifyFour.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title so executeBindingsOn and invalidation can reach it.
        setContainedBinding(this.titleView);
        this.tvIdentityForstep = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 requests a full rebind; value 1 is set by title changes.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the title when this binding itself has nothing pending.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Sets the title-change bit; a binding with flags 2 goes to 3, and true
                    // triggers a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Takes and zeroes the flags in one locked step, so changes that arrive during the
            // pass are kept for the next one.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only work done is rebinding the included title.
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentiryfourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfourBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id and attaches to root only
        // when attachToRoot is true.
        return (ActivityIdentiryfourBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identiryfour, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentiryfourBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfourBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is always checked by bind.
        return bind(inflater.inflate(R.layout.activity_identiryfour, null, false), bindingComponent);
    }

    public static ActivityIdentiryfourBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentiryfourBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not match this marker, including a null tag, throws
        // RuntimeException.
        if ("layout/activity_identiryfour_0".equals(view.getTag())) {
            return new ActivityIdentiryfourBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
