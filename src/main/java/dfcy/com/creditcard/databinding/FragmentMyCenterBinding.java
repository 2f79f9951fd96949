/*
 * Binds the fragment_my_center layout into a 69-slot array. Slot 0 is a RelativeLayout root, slots
 * 1 and 2 are two included layouts wrapped as LayoutMyExtendBinding and LayoutNoExtendBinding, and
 * slots 3 to 68 are views found by id and exposed as public final fields. It declares no
 * variables, so its only runtime work is coordinating the two included bindings. It forwards
 * invalidateAll, hasPendingBindings and executeBindings to them, and records their change
 * notifications in dirty bits 0x1 and 0x2, with 0x4 as the full-refresh bit. The static inflate
 * and bind factories all end in the constructor after bind verifies the root view tag.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentMyCenterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size must equal the 69 slots passed to mapBindings. setIncludes
        // places both includes under slot 0, pairs their layout tag names with slots 1 and 2, and
        // supplies their layout resources so they arrive in bindings[1] and bindings[2] as binding
        // objects rather than plain views.
        sIncludes = new ViewDataBinding.IncludedLayouts(69);
        sIncludes.setIncludes(0, 
            new String[] {"layout_my_extend", "layout_no_extend"},
            new int[] {1, 2},
            new int[] {dfcy.com.creditcard.R.layout.layout_my_extend, dfcy.com.creditcard.R.layout.layout_no_extend});
        // Each id maps to the slot index that the constructor reads back from the bindings array.
        // Adding a view means taking slot 69, raising the slot count in both places and adding a
        // matching cast in the constructor; a slot typed differently from its view throws
        // ClassCastException at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_title_my, 3);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_message, 4);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_home_message, 5);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_push_icon, 6);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_custom, 7);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.scroll_my, 8);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_my_top, 9);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_head, 10);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.my_circle_head, 11);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_user_nickname, 12);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_info_arrow, 13);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_to_login, 14);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_all_order, 15);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_all_order, 16);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_help_center, 17);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_limit_test, 18);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_limit_test, 19);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_limit_test, 20);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_look_card, 21);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_look_card, 22);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_quick_card, 23);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_query_card, 24);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_query_card, 25);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_pro_query, 26);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_share_money, 27);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_share_money, 28);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_share_money, 29);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_promote2, 30);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_apply_type2, 31);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.im_my_promote, 32);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_info, 33);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_info, 34);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow, 35);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_bill, 36);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_bill, 37);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow2, 38);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_bill_notice, 39);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_promote, 40);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_pro, 41);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_apply_type, 42);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow6, 43);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_change, 44);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_change, 45);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow9, 46);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_bill_change, 47);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_oil, 48);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_oil, 49);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow10, 50);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_follow, 51);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_follow, 52);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow8, 53);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_bill_follow, 54);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_deposit, 55);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_deposit, 56);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_share, 57);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_share, 58);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_luck, 59);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_luck, 60);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_loan, 61);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_loan, 62);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_bank, 63);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_bank, 64);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_my_set, 65);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.img_my_set, 66);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.iv_arrow3, 67);
        sViewsWithIds.put(dfcy.com.creditcard.R.id.tv_new_img, 68);
    }
    // views
    @NonNull
    public final android.widget.ImageView imAllOrder;
    @NonNull
    public final android.widget.ImageView imLimitTest;
    @NonNull
    public final android.widget.ImageView imLookCard;
    @NonNull
    public final android.widget.ImageView imMyPromote;
    @NonNull
    public final android.widget.ImageView imQueryCard;
    @NonNull
    public final android.widget.ImageView imShareMoney;
    @NonNull
    public final android.widget.ImageView imgMyBank;
    @NonNull
    public final android.widget.ImageView imgMyBill;
    @NonNull
    public final android.widget.ImageView imgMyChange;
    @NonNull
    public final android.widget.ImageView imgMyDeposit;
    @NonNull
    public final android.widget.ImageView imgMyFollow;
    @NonNull
    public final android.widget.ImageView imgMyInfo;
    @NonNull
    public final android.widget.ImageView imgMyLoan;
    @NonNull
    public final android.widget.ImageView imgMyLuck;
    @NonNull
    public final android.widget.ImageView imgMyOil;
    @NonNull
    public final android.widget.ImageView imgMyPro;
    @NonNull
    public final android.widget.ImageView imgMySet;
    @NonNull
    public final android.widget.ImageView imgMyShare;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivArrow10;
    @NonNull
    public final android.widget.ImageView ivArrow2;
    @NonNull
    public final android.widget.ImageView ivArrow3;
    @NonNull
    public final android.widget.ImageView ivArrow6;
    @NonNull
    public final android.widget.ImageView ivArrow8;
    @NonNull
    public final android.widget.ImageView ivArrow9;
    @NonNull
    public final android.widget.ImageView ivCustom;
    @NonNull
    public final android.widget.ImageView ivHomeMessage;
    @NonNull
    public final android.widget.LinearLayout llMyTop;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final dfcy.com.creditcard.view.definedview.CircleImageView myCircleHead;
    @NonNull
    public final android.widget.RelativeLayout rlAllOrder;
    @NonNull
    public final android.widget.RelativeLayout rlLimitTest;
    @NonNull
    public final android.widget.RelativeLayout rlLookCard;
    @NonNull
    public final android.widget.RelativeLayout rlMyBank;
    @NonNull
    public final android.widget.RelativeLayout rlMyBill;
    @NonNull
    public final android.widget.RelativeLayout rlMyChange;
    @NonNull
    public final android.widget.RelativeLayout rlMyDeposit;
    /**
     * Held as a binding object rather than a view; its root view belongs to this layout, but its
     * own bindings are driven through this class's invalidate and execute calls.
     */
    @NonNull
    public final dfcy.com.creditcard.databinding.LayoutMyExtendBinding rlMyExtend;
    @NonNull
    public final android.widget.RelativeLayout rlMyFollow;
    @NonNull
    public final android.widget.RelativeLayout rlMyHead;
    @NonNull
    public final android.widget.RelativeLayout rlMyInfo;
    @NonNull
    public final android.widget.RelativeLayout rlMyLoan;
    @NonNull
    public final android.widget.RelativeLayout rlMyLuck;
    @NonNull
    public final android.widget.RelativeLayout rlMyMessage;
    @NonNull
    public final android.widget.RelativeLayout rlMyOil;
    @NonNull
    public final android.widget.RelativeLayout rlMyPromote;
    @NonNull
    public final android.widget.RelativeLayout rlMyPromote2;
    @NonNull
    public final android.widget.RelativeLayout rlMySet;
    @NonNull
    public final android.widget.RelativeLayout rlMyShare;
    /**
     * Second included binding; it follows the same rules as rlMyExtend but uses local field id 1
     * and dirty bit 0x2.
     */
    @NonNull
    public final dfcy.com.creditcard.databinding.LayoutNoExtendBinding rlNoExtend;
    @NonNull
    public final android.widget.RelativeLayout rlQueryCard;
    @NonNull
    public final android.widget.RelativeLayout rlShareMoney;
    @NonNull
    public final android.widget.RelativeLayout rlTitleMy;
    @NonNull
    public final android.widget.ScrollView scrollMy;
    @NonNull
    public final android.widget.TextView tvApplyType;
    @NonNull
    public final android.widget.TextView tvApplyType2;
    @NonNull
    public final android.widget.TextView tvBillChange;
    @NonNull
    public final android.widget.TextView tvBillFollow;
    @NonNull
    public final android.widget.TextView tvBillNotice;
    @NonNull
    public final android.widget.TextView tvHelpCenter;
    @NonNull
    public final android.widget.ImageView tvInfoArrow;
    @NonNull
    public final android.widget.TextView tvLimitTest;
    @NonNull
    public final android.widget.TextView tvNewImg;
    @NonNull
    public final android.widget.TextView tvProQuery;
    @NonNull
    public final android.widget.TextView tvPushIcon;
    @NonNull
    public final android.widget.TextView tvQuickCard;
    @NonNull
    public final android.widget.TextView tvShareMoney;
    @NonNull
    public final android.widget.TextView tvToLogin;
    @NonNull
    public final android.widget.TextView tvUserNickname;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentMyCenterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 declares two observed local fields, ids 0 and 1, which onFieldChange routes to the
        // two included bindings.
        super(bindingComponent, root, 2);
        // 69 must stay equal to the IncludedLayouts size and exceed the highest slot index, 68.
        final Object[] bindings = mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds);
        this.imAllOrder = (android.widget.ImageView) bindings[16];
        this.imLimitTest = (android.widget.ImageView) bindings[19];
        this.imLookCard = (android.widget.ImageView) bindings[22];
        this.imMyPromote = (android.widget.ImageView) bindings[32];
        this.imQueryCard = (android.widget.ImageView) bindings[25];
        this.imShareMoney = (android.widget.ImageView) bindings[28];
        this.imgMyBank = (android.widget.ImageView) bindings[64];
        this.imgMyBill = (android.widget.ImageView) bindings[37];
        this.imgMyChange = (android.widget.ImageView) bindings[45];
        this.imgMyDeposit = (android.widget.ImageView) bindings[56];
        this.imgMyFollow = (android.widget.ImageView) bindings[52];
        this.imgMyInfo = (android.widget.ImageView) bindings[34];
        this.imgMyLoan = (android.widget.ImageView) bindings[62];
        this.imgMyLuck = (android.widget.ImageView) bindings[60];
        this.imgMyOil = (android.widget.ImageView) bindings[49];
        this.imgMyPro = (android.widget.ImageView) bindings[41];
        this.imgMySet = (android.widget.ImageView) bindings[66];
        this.imgMyShare = (android.widget.ImageView) bindings[58];
        this.ivArrow = (android.widget.ImageView) bindings[35];
        this.ivArrow10 = (android.widget.ImageView) bindings[50];
        this.ivArrow2 = (android.widget.ImageView) bindings[38];
        this.ivArrow3 = (android.widget.ImageView) bindings[67];
        this.ivArrow6 = (android.widget.ImageView) bindings[43];
        this.ivArrow8 = (android.widget.ImageView) bindings[53];
        this.ivArrow9 = (android.widget.ImageView) bindings[46];
        this.ivCustom = (android.widget.ImageView) bindings[7];
        this.ivHomeMessage = (android.widget.ImageView) bindings[5];
        this.llMyTop = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared here, since setRootTag later re-tags it so the view can
        // be mapped back to this binding.
        this.mboundView0.setTag(null);
        this.myCircleHead = (dfcy.com.creditcard.view.definedview.CircleImageView) bindings[11];
        this.rlAllOrder = (android.widget.RelativeLayout) bindings[15];
        this.rlLimitTest = (android.widget.RelativeLayout) bindings[18];
        this.rlLookCard = (android.widget.RelativeLayout) bindings[21];
        this.rlMyBank = (android.widget.RelativeLayout) bindings[63];
        this.rlMyBill = (android.widget.RelativeLayout) bindings[36];
        this.rlMyChange = (android.widget.RelativeLayout) bindings[44];
        this.rlMyDeposit = (android.widget.RelativeLayout) bindings[55];
        this.rlMyExtend = (dfcy.com.creditcard.databinding.LayoutMyExtendBinding) bindings[1];
        // Makes this binding the container of the include, so a rebind requested by the include is
        // routed through this binding instead of being scheduled on its own.
        setContainedBinding(this.rlMyExtend);
        this.rlMyFollow = (android.widget.RelativeLayout) bindings[51];
        this.rlMyHead = (android.widget.RelativeLayout) bindings[10];
        this.rlMyInfo = (android.widget.RelativeLayout) bindings[33];
        this.rlMyLoan = (android.widget.RelativeLayout) bindings[61];
        this.rlMyLuck = (android.widget.RelativeLayout) bindings[59];
        this.rlMyMessage = (android.widget.RelativeLayout) bindings[4];
        this.rlMyOil = (android.widget.RelativeLayout) bindings[48];
        this.rlMyPromote = (android.widget.RelativeLayout) bindings[40];
        this.rlMyPromote2 = (android.widget.RelativeLayout) bindings[30];
        this.rlMySet = (android.widget.RelativeLayout) bindings[65];
        this.rlMyShare = (android.widget.RelativeLayout) bindings[57];
        this.rlNoExtend = (dfcy.com.creditcard.databinding.LayoutNoExtendBinding) bindings[2];
        setContainedBinding(this.rlNoExtend);
        this.rlQueryCard = (android.widget.RelativeLayout) bindings[24];
        this.rlShareMoney = (android.widget.RelativeLayout) bindings[27];
        this.rlTitleMy = (android.widget.RelativeLayout) bindings[3];
        this.scrollMy = (android.widget.ScrollView) bindings[8];
        this.tvApplyType = (android.widget.TextView) bindings[42];
        this.tvApplyType2 = (android.widget.TextView) bindings[31];
        this.tvBillChange = (android.widget.TextView) bindings[47];
        this.tvBillFollow = (android.widget.TextView) bindings[54];
        this.tvBillNotice = (android.widget.TextView) bindings[39];
        this.tvHelpCenter = (android.widget.TextView) bindings[17];
        this.tvInfoArrow = (android.widget.ImageView) bindings[13];
        this.tvLimitTest = (android.widget.TextView) bindings[20];
        this.tvNewImg = (android.widget.TextView) bindings[68];
        this.tvProQuery = (android.widget.TextView) bindings[26];
        this.tvPushIcon = (android.widget.TextView) bindings[6];
        this.tvQuickCard = (android.widget.TextView) bindings[23];
        this.tvShareMoney = (android.widget.TextView) bindings[29];
        this.tvToLogin = (android.widget.TextView) bindings[14];
        this.tvUserNickname = (android.widget.TextView) bindings[12];
        setRootTag(root);
        // Schedules the first pass, which also marks both included bindings for a full refresh.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, so pending 0x1 and 0x2 bits are replaced. Each
                // child is then invalidated itself, so no child change is lost.
                mDirtyFlags = 0x4L;
        }
        rlMyExtend.invalidateAll();
        rlNoExtend.invalidateAll();
        // The children are invalidated before the rebind request, so the pass that follows already
        // sees them as pending.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding has any dirty bit or if either include still
        // has its own. The children are checked in the same order they are executed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlMyExtend.hasPendingBindings()) {
            return true;
        }
        if (rlNoExtend.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * No layout variables exist, so every id is rejected with false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is rlMyExtend and 1 is rlNoExtend, matching the count of 2 given to the
        // superclass. A true result means the change marked this binding dirty; any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRlMyExtend((dfcy.com.creditcard.databinding.LayoutMyExtendBinding) object, fieldId);
            case 1 :
                return onChangeRlNoExtend((dfcy.com.creditcard.databinding.LayoutNoExtendBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; every other field id of the include is treated
     * as no change to this binding.
     */
    private boolean onChangeRlMyExtend(dfcy.com.creditcard.databinding.LayoutMyExtendBinding RlMyExtend, int fieldId) {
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
    /**
     * Mirrors onChangeRlMyExtend but sets bit 0x2, so the two includes' changes stay
     * distinguishable in the flags.
     */
    private boolean onChangeRlNoExtend(dfcy.com.creditcard.databinding.LayoutNoExtendBinding RlNoExtend, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the lock, so a change arriving during this pass sets
        // a new bit and leads to another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass consists only of running each
        // include's pending bindings, rlMyExtend first and then rlNoExtend.
        executeBindingsOn(rlMyExtend);
        executeBindingsOn(rlNoExtend);
    }
    /**
     * Uses the default binding component and then the parent-aware overload below.
     */
    @NonNull
    public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the binding comes back already built for
        // R.layout.fragment_my_center. The cast assumes that layout is mapped to this class.
        return (FragmentMyCenterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, dfcy.com.creditcard.R.layout.fragment_my_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and then calls bind, so this path also goes
        // through the tag check.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.fragment_my_center, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMyCenterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMyCenterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Example: a root tagged layout/fragment_my_center_0 is accepted; a root with no tag, or
        // one inflated from another layout, throws RuntimeException with the tag it actually
        // carried.
        if (!"layout/fragment_my_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCenterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rlMyExtend
        flag 1 (0x2L): rlNoExtend
        flag 2 (0x4L): null
    flag mapping end*/
}
