/*
 * Wraps the activity_borrowing_center layout in typed fields: three groups of LinearLayout,
 * TextView and ImageView, a SmartRefreshLayout with a RecyclerView, and the included blue title
 * bar held as llRootview. The constructor maps thirteen slots through mapBindings, casts each slot
 * and invalidates. State lives in mDirtyFlags under this object's lock. Bit 0x2 comes from
 * invalidateAll and bit 0x1 from a field-0 change that llRootview reports. executeBindings clears
 * both bits before running the title's bindings.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityBorrowingCenterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBorrowEdu;
    public final ImageView ivBorrowRate;
    public final ImageView ivBorrowType;
    public final LinearLayout llBorrowEdu;
    public final LinearLayout llBorrowRate;
    public final LinearLayout llBorrowType;
    /**
     * Holds the binding of the included common_title_blue layout from slot 1, not a LinearLayout.
     */
    public final CommonTitleBlueBinding llRootview;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvBorrowCenter;
    public final TextView tvCenterEdu;
    public final TextView tvCenterFenlei;
    public final TextView tvCenterLv;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    static {
        // 13 counts the root, the include and eleven id views in slots 2 to 12; mapBindings is
        // given the same number.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // The ids take consecutive slots in groups of three, for example ll_borrow_type 2,
        // tv_center_fenlei 3, iv_borrow_type 4; refreshLayout and rv_borrow_center close the run
        // at 11 and 12.
        sViewsWithIds.put(R.id.ll_borrow_type, 2);
        sViewsWithIds.put(R.id.tv_center_fenlei, 3);
        sViewsWithIds.put(R.id.iv_borrow_type, 4);
        sViewsWithIds.put(R.id.ll_borrow_edu, 5);
        sViewsWithIds.put(R.id.tv_center_edu, 6);
        sViewsWithIds.put(R.id.iv_borrow_edu, 7);
        sViewsWithIds.put(R.id.ll_borrow_rate, 8);
        sViewsWithIds.put(R.id.tv_center_lv, 9);
        sViewsWithIds.put(R.id.iv_borrow_rate, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_borrow_center, 12);
    }

    public ActivityBorrowingCenterBinding(DataBindingComponent bindingComponent, View root) {
        // Registers one local observable field, index 0, which onFieldChange maps to llRootview.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivBorrowEdu = (ImageView) bindings[7];
        this.ivBorrowRate = (ImageView) bindings[10];
        this.ivBorrowType = (ImageView) bindings[4];
        this.llBorrowEdu = (LinearLayout) bindings[5];
        this.llBorrowRate = (LinearLayout) bindings[8];
        this.llBorrowType = (LinearLayout) bindings[2];
        this.llRootview = (CommonTitleBlueBinding) bindings[1];
        // Makes llRootview a child binding, so executeBindingsOn below runs its work within this
        // pass.
        setContainedBinding(this.llRootview);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.rvBorrowCenter = (RecyclerView) bindings[12];
        this.tvCenterEdu = (TextView) bindings[6];
        this.tvCenterFenlei = (TextView) bindings[3];
        this.tvCenterLv = (TextView) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, leaving 0x1 to mean a reported title change; either bit makes
            // hasPendingBindings true.
            mDirtyFlags = 0x2L;
        }
        // The child's dirty state is separate, so it is invalidated as well before the rebind
        // request.
        llRootview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the title binding counts here too, so waiting callers flush both
        // levels.
        if (llRootview.hasPendingBindings()) {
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
                // Only local field 0 exists, so any other id falls through to false.
                return onChangeLlRootview((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLlRootview(CommonTitleBlueBinding llRootview, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field id 0 sets bit 0x1, for example turning 0x2 into 0x3; other ids return
                    // false and leave the flags as they are.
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
            // Read and zeroed under the lock, so a flag set during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the title binding's pending work is all this pass does.
        executeBindingsOn(llRootview);
    }

    public static ActivityBorrowingCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBorrowingCenterBinding>inflate(inflater, R.layout.activity_borrowing_center, root, attachToRoot, bindingComponent);
    }

    public static ActivityBorrowingCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingCenterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and reuses bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.activity_borrowing_center, null, false), bindingComponent);
    }

    public static ActivityBorrowingCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; another view throws here before
        // any slot is cast.
        if (!"layout/activity_borrowing_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBorrowingCenterBinding(bindingComponent, view);
    }
}
