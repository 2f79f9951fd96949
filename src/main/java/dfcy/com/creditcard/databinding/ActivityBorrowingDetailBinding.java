/*
 * Binds the views of the activity_borrowing_detail layout to typed fields and wires in one
 * included title layout. Static tables map view ids and the include to array slots, which the
 * constructor fills in one tree walk through mapBindings before reading each field from its slot.
 * No layout variables or observables exist, so the dirty-flag methods only track whether a rebind
 * is owed. Invalidation, pending checks and execution are each passed on to the included
 * CommonTitleBlueBinding. The static inflate and bind factories all end in the constructor.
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
import dfcy.com.creditcard.util.view.ClearEditText;

public class ActivityBorrowingDetailBinding extends ViewDataBinding {
    /**
     * Include table: the static block records that the view in slot 0 holds the common_title_blue
     * layout, whose binding mapBindings stores in slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(26);
    /**
     * Maps each view id to the slot its view is written to; for example R.id.tv_all_lixi maps to
     * 19, so bindings[19] becomes tvAllLixi. Slots 0, 1 and 2 do not appear in this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView borrowDetailRate1;
    public final ClearEditText cetBorrowMoney;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final View includeReview;
    public final ImageView ivBorrowDetail;
    public final ImageView jisuanShuoming;
    /**
     * Starts at -1, all bits set, so the binding counts as dirty before its first invalidateAll;
     * any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView01;
    /**
     * The parent forwards invalidation, pending checks and execution to this binding, so it must
     * be assigned before invalidateAll runs in the constructor.
     */
    private final CommonTitleBlueBinding mboundView0;
    private final LinearLayout mboundView1;
    public final RelativeLayout rlBorrowingTime;
    public final TextView tvAllLixi;
    public final TextView tvBorrowDetailIntro;
    public final TextView tvBorrowDetailLimit;
    public final TextView tvBorrowDetailName;
    public final TextView tvBorrowDetailRate;
    public final TextView tvBorrowDetailRate1;
    public final TextView tvBorrowDetailTime;
    public final TextView tvBorrowDetailTip;
    public final TextView tvBorrowIntro;
    public final TextView tvCailiaoShuoming;
    public final TextView tvCycle;
    public final TextView tvHuankuanCycle;
    public final TextView tvMoneySign;
    public final TextView tvProductDetailAuth;
    public final View view2;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{2}, new int[]{R.layout.common_title_blue});
        sViewsWithIds.put(R.id.iv_borrow_detail, 3);
        sViewsWithIds.put(R.id.tv_borrow_detail_name, 4);
        sViewsWithIds.put(R.id.tv_borrow_detail_intro, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.imageView2, 7);
        sViewsWithIds.put(R.id.tv_borrow_detail_time, 8);
        sViewsWithIds.put(R.id.imageView3, 9);
        sViewsWithIds.put(R.id.tv_borrow_detail_rate, 10);
        sViewsWithIds.put(R.id.jisuan_shuoming, 11);
        sViewsWithIds.put(R.id.tv_borrow_detail_tip, 12);
        sViewsWithIds.put(R.id.tv_money_sign, 13);
        sViewsWithIds.put(R.id.cet_borrow_money, 14);
        sViewsWithIds.put(R.id.rl_borrowing_time, 15);
        sViewsWithIds.put(R.id.tv_borrow_detail_limit, 16);
        sViewsWithIds.put(R.id.tv_cycle, 17);
        sViewsWithIds.put(R.id.tv_huankuan_cycle, 18);
        sViewsWithIds.put(R.id.tv_all_lixi, 19);
        sViewsWithIds.put(R.id.borrow_detail_rate1, 20);
        sViewsWithIds.put(R.id.tv_borrow_detail_rate1, 21);
        sViewsWithIds.put(R.id.tv_cailiao_shuoming, 22);
        sViewsWithIds.put(R.id.tv_borrow_intro, 23);
        sViewsWithIds.put(R.id.tv_product_detail_auth, 24);
    }

    public ActivityBorrowingDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One walk of the view tree fills 25 slots; each index below must match the tables above,
        // or the cast fails on a view of another type.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.borrowDetailRate1 = (TextView) bindings[20];
        this.cetBorrowMoney = (ClearEditText) bindings[14];
        this.imageView2 = (ImageView) bindings[7];
        this.imageView3 = (ImageView) bindings[9];
        // Slot 1 is read twice, so includeReview and mboundView1 refer to the same view, once as
        // View and once as LinearLayout.
        this.includeReview = (View) bindings[1];
        this.includeReview.setTag(null);
        this.ivBorrowDetail = (ImageView) bindings[3];
        this.jisuanShuoming = (ImageView) bindings[11];
        this.mboundView0 = (CommonTitleBlueBinding) bindings[2];
        // Registers the title binding as contained in this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBorrowingTime = (RelativeLayout) bindings[15];
        this.tvAllLixi = (TextView) bindings[19];
        this.tvBorrowDetailIntro = (TextView) bindings[5];
        this.tvBorrowDetailLimit = (TextView) bindings[16];
        this.tvBorrowDetailName = (TextView) bindings[4];
        this.tvBorrowDetailRate = (TextView) bindings[10];
        this.tvBorrowDetailRate1 = (TextView) bindings[21];
        this.tvBorrowDetailTime = (TextView) bindings[8];
        this.tvBorrowDetailTip = (TextView) bindings[12];
        this.tvBorrowIntro = (TextView) bindings[23];
        this.tvCailiaoShuoming = (TextView) bindings[22];
        this.tvCycle = (TextView) bindings[17];
        this.tvHuankuanCycle = (TextView) bindings[18];
        this.tvMoneySign = (TextView) bindings[13];
        this.tvProductDetailAuth = (TextView) bindings[24];
        this.view2 = (View) bindings[6];
        setRootTag(root);
        // Comes last because invalidateAll calls into mboundView0, which must already be set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; it is written under the same lock that executeBindings uses to
            // read and clear the flags.
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing happen together under the lock, so an invalidation arriving
            // during the rebind sets the flag again and stays pending.
            this.mDirtyFlags = 0;
        }
        // The only binding work is running the included layout's pending bindings.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivityBorrowingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBorrowingDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_borrowing_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBorrowingDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_borrowing_detail, null, false), bindingComponent);
    }

    public static ActivityBorrowingDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBorrowingDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged layout/activity_borrowing_detail_0 is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if ("layout/activity_borrowing_detail_0".equals(view.getTag())) {
            return new ActivityBorrowingDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
