/*
 * Binds the activity_sure_info layout to typed view fields: an image, eight text views and one
 * included title bar. The constructor has mapBindings fill an 11-slot array from sIncludes and
 * sViewsWithIds and casts each slot into a field. The include becomes the child binding titleView,
 * whose changes set bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. With no variables, a
 * binding pass only reruns titleView. The static inflate and bind overloads create instances after
 * checking the root's tag.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivitySureInfoBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    public final ImageView ivCardImg;
    public final TextView tvAddStep;
    public final TextView tvLine;
    public final TextView tvNum;
    public final TextView tvNum2;
    public final TextView tvNum3;
    public final TextView tvNum4;
    public final TextView tvNum5;
    public final TextView tvSureName;
    public final CommonTitleBlueBinding titleView;

    static {
        // 11 slots: the root, one include at slot 1, and nine views found by id at slots 2 to 10.
        sIncludes = new IncludedLayouts(11);
        // common_title_blue sits inside the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {R.layout.common_title_blue});
        // Each id maps to the slot the constructor casts; an index and its cast must change
        // together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_card_img, 2);
        sViewsWithIds.put(R.id.tv_sure_name, 3);
        sViewsWithIds.put(R.id.tv_num, 4);
        sViewsWithIds.put(R.id.tv_num2, 5);
        sViewsWithIds.put(R.id.tv_num3, 6);
        sViewsWithIds.put(R.id.tv_num4, 7);
        sViewsWithIds.put(R.id.tv_num5, 8);
        sViewsWithIds.put(R.id.tv_line, 9);
        sViewsWithIds.put(R.id.tv_add_step, 10);
    }
    /**
     * The root LinearLayout at slot 0, held only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySureInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields: titleView alone, as localFieldId 0.
        super(bindingComponent, root, 1);
        // The 11 must equal the size given to IncludedLayouts above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCardImg = (ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Links the title binding to this one, so a rebind it requests goes through this binding.
        setContainedBinding(this.titleView);
        this.tvAddStep = (TextView) bindings[10];
        this.tvLine = (TextView) bindings[9];
        this.tvNum = (TextView) bindings[4];
        this.tvNum2 = (TextView) bindings[5];
        this.tvNum3 = (TextView) bindings[6];
        this.tvNum4 = (TextView) bindings[7];
        this.tvNum5 = (TextView) bindings[8];
        this.tvSureName = (TextView) bindings[3];
        // Stores this binding on the root view for later lookup by DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit the flag map lists as null; the title's bit isn't needed
                // because the title is invalidated directly.
                mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own bits or the title's pending work remain.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0 (titleView) is handled; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        // fieldId 0 sets bit 0x1 and reports a change; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // Taking and clearing the flags under the lock keeps changes made during the pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work in a pass is running the title's own pending bindings.
        executeBindingsOn(titleView);
    }
    public static ActivitySureInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySureInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySureInfoBinding>inflate(inflater, R.layout.activity_sure_info, root, attachToRoot, bindingComponent);
    }
    public static ActivitySureInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySureInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag-checking method.
        return bind(inflater.inflate(R.layout.activity_sure_info, null, false), bindingComponent);
    }
    public static ActivitySureInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySureInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view that isn't the root of activity_sure_info, including one with a null tag, throws.
        if (!"layout/activity_sure_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySureInfoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
