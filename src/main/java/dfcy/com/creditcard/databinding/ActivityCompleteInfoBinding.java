/*
 * Gives typed access to the views of the activity_complete_info layout: five rows with their
 * icons, arrows and labels, plus an embedded blue title bar. Two static tables tell the
 * constructor where each view and the included title layout sit in a 20-slot array, and the
 * constructor fills the fields from it once. No variables are bound, so each pass only clears the
 * dirty flags and forwards the pass to the title binding. Passes are requested by invalidateAll or
 * by a change reported from the title binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityCompleteInfoBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes common_title_blue, and its binding lands in slot 1 of the 20-slot
     * array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 to 19, because 0 is the root and 1 the included title.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits: value 1 is a change reported by the title binding, value 2 a full
     * invalidation; -1 sets every bit so the first check reports work.
     */
    private long mDirtyFlags = -1L;
    public final ImageView ivBasicInfo;
    public final ImageView ivIdentityArrow;
    public final ImageView ivIdentityArrowPhoto;
    public final ImageView ivIdentityAuth;
    public final ImageView ivIdentityPhoto;
    public final ImageView ivInfoArrow;
    public final ImageView ivMyAddress;
    public final ImageView ivPhoneArrow;
    public final ImageView ivPhoneAuth;
    /**
     * Kept only so the constructor can clear the root's tag.
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBasicInfo;
    public final RelativeLayout rlIdentityAuth;
    public final RelativeLayout rlIdentityPhoto;
    public final RelativeLayout rlMyAddress;
    public final RelativeLayout rlPhoneAuth;
    /**
     * Owned child binding that receives this binding's invalidation, pending checks and passes.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvBasicInfo;
    public final TextView tvIdentityAuth;
    public final TextView tvIdentityPhoto;
    public final TextView tvPhoneAuth;

    static {
        sIncludes = new IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_basic_info, 2);
        sViewsWithIds.put(R.id.iv_basic_info, 3);
        sViewsWithIds.put(R.id.iv_info_arrow, 4);
        sViewsWithIds.put(R.id.tv_basic_info, 5);
        sViewsWithIds.put(R.id.rl_phone_auth, 6);
        sViewsWithIds.put(R.id.iv_phone_auth, 7);
        sViewsWithIds.put(R.id.iv_phone_arrow, 8);
        sViewsWithIds.put(R.id.tv_phone_auth, 9);
        sViewsWithIds.put(R.id.rl_identity_auth, 10);
        sViewsWithIds.put(R.id.iv_identity_auth, 11);
        sViewsWithIds.put(R.id.iv_identity_arrow, 12);
        sViewsWithIds.put(R.id.tv_identity_auth, 13);
        sViewsWithIds.put(R.id.rl_identity_photo, 14);
        sViewsWithIds.put(R.id.iv_identity_photo, 15);
        sViewsWithIds.put(R.id.iv_identity_arrow_photo, 16);
        sViewsWithIds.put(R.id.tv_identity_photo, 17);
        sViewsWithIds.put(R.id.rl_my_address, 18);
        sViewsWithIds.put(R.id.iv_my_address, 19);
    }

    /**
     * The 1 passed to super reserves one observed local field, which comes back through
     * onFieldChange as localFieldId 0.
     */
    public ActivityCompleteInfoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree once; the casts below rely on each index matching the two static
        // tables, e.g. slot 3 is the basic-info icon.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.ivBasicInfo = (ImageView) bindings[3];
        this.ivIdentityArrow = (ImageView) bindings[12];
        this.ivIdentityArrowPhoto = (ImageView) bindings[16];
        this.ivIdentityAuth = (ImageView) bindings[11];
        this.ivIdentityPhoto = (ImageView) bindings[15];
        this.ivInfoArrow = (ImageView) bindings[4];
        this.ivMyAddress = (ImageView) bindings[19];
        this.ivPhoneArrow = (ImageView) bindings[8];
        this.ivPhoneAuth = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once its slot is filled; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.rlBasicInfo = (RelativeLayout) bindings[2];
        this.rlIdentityAuth = (RelativeLayout) bindings[10];
        this.rlIdentityPhoto = (RelativeLayout) bindings[14];
        this.rlMyAddress = (RelativeLayout) bindings[18];
        this.rlPhoneAuth = (RelativeLayout) bindings[6];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvBasicInfo = (TextView) bindings[5];
        this.tvIdentityAuth = (TextView) bindings[13];
        this.tvIdentityPhoto = (TextView) bindings[17];
        this.tvPhoneAuth = (TextView) bindings[9];
        setRootTag(root);
        // Sets the flags and schedules the first pass for this binding and the title.
        invalidateAll();
    }

    /**
     * Writes value 2 under the same lock onChangeTitleView uses, invalidates the title too, then
     * asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * True if any own bit is set or the title still has work, so a parent sees the child's state
     * through this binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * No variables exist in this layout, so every id is refused.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 sets value 1, so after invalidateAll the flags go from 2 to 3; returning true asks
     * for a rebind. Other field ids return false and leave the flags alone.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads and clears the flags under the lock so a change arriving mid-pass sets bits for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityCompleteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCompleteInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCompleteInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_complete_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityCompleteInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, then lets bind check the root's tag.
     */
    public static ActivityCompleteInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_complete_info, null, false), bindingComponent);
    }

    public static ActivityCompleteInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged with this layout's marker is accepted; any other tag, null included,
     * throws a RuntimeException naming it.
     */
    public static ActivityCompleteInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_complete_info_0".equals(view.getTag())) {
            return new ActivityCompleteInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
