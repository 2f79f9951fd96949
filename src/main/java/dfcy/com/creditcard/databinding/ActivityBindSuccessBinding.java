/*
 * Gives typed access to the views of the activity_bind_success layout: an image, two text views
 * and the included blue title bar. An inflate call or the tag-checked bind builds the object, and
 * its constructor maps the tagged views into a five-slot array, casts each slot and invalidates.
 * Rebind state sits in mDirtyFlags, guarded by this object's lock. Invalidation, pending checks
 * and execution each act on this state and then pass on to the nested title binding.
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

public class ActivityBindSuccessBinding extends ViewDataBinding {
    /**
     * One include at slot 0, the root: common_title_blue, whose binding lands at array index 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 2 to 4, after the root at 0 and the include at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivSuccess;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvApplyStatus;
    public final TextView tvBindSuccess;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2, and bit 0x1
     * records a change reported by the title binding.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    static {
        // The size 5 must equal the count passed to mapBindings: the root, the include and three
        // id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_success, 2);
        sViewsWithIds.put(R.id.tv_apply_status, 3);
        sViewsWithIds.put(R.id.tv_bind_success, 4);
    }

    public ActivityBindSuccessBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one local observable field; onFieldChange treats localFieldId 0 as the title
        // binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSuccess = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes titleView a child of this binding, so its work runs through executeBindingsOn
        // below.
        setContainedBinding(this.titleView);
        this.tvApplyStatus = (TextView) bindings[3];
        this.tvBindSuccess = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set, kept apart from the 0x1 title-change bit; hasPendingBindings
            // stays true until executeBindings zeroes it.
            mDirtyFlags = 0x2L;
        }
        // The child keeps its own dirty state, so it must be invalidated separately.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, so a caller waiting on this binding
        // flushes both levels.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only field id 0 from the child marks bit 0x1; any other id returns false and
                    // leaves the flags alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and zeroed under the lock, so a flag set during this pass waits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    public static ActivityBindSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindSuccessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBindSuccessBinding>inflate(inflater, R.layout.activity_bind_success, root, attachToRoot, bindingComponent);
    }

    public static ActivityBindSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindSuccessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_bind_success, null, false), bindingComponent);
    }

    public static ActivityBindSuccessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBindSuccessBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; any other view, or one with no
        // tag, throws here before the constructor casts array slots.
        if (!"layout/activity_bind_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBindSuccessBinding(bindingComponent, view);
    }
}
