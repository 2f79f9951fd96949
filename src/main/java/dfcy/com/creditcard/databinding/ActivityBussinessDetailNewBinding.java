/*
 * Binds the business-detail screen layout to fields so callers can use its views without
 * findViewById. The static inflate and bind methods either inflate the layout or check the tag on
 * an existing root view, then build the binding. The constructor uses the static id table to fill
 * one bindings array and casts each slot into a public view field. This layout has no variables or
 * expressions, so the dirty-flag methods only track whether a rebind is pending and
 * executeBindings just clears that state.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;

public class ActivityBussinessDetailNewBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings gets no included-layout table and no child
     * bindings are created.
     */
    private static final IncludedLayouts includes = null;
    /**
     * Maps each view's resource id to its slot in the bindings array, e.g. R.id.bussiness_adress
     * goes to slot 13, which the constructor casts into bussinessAdress; slot 0 is kept for the
     * root.
     */
    private static final SparseIntArray viewsWithIds;
    /**
     * Nonzero means a rebind is pending; -1 sets every bit, and every read and write happens
     * inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    public final TextView bussinessAdress;
    public final TextView bussinessName;
    public final ImageView bussinessNavigation;
    public final ImageView bussinessTel;
    public final FlowTagLayout flCommentType;
    public final ImageView iconRight;
    public final ImageView ivBussiness;
    public final ImageView ivBussinessGuanzhu;
    public final ImageView ivBussinessNavigation;
    public final ImageView ivEmpty;
    public final ImageView leftIcon;
    public final LinearLayout llBussinessComment;
    public final LinearLayout llBussinessGuanzhu;
    public final LinearLayout llBussinessShare;
    public final LinearLayout llEmpty;
    /**
     * Root of the layout, kept private because callers reach it through getRoot().
     */
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBussinessAdress;
    public final RelativeLayout rlBussinessComment;
    public final RelativeLayout rlBussinessList;
    public final RecyclerView rvCommentList;
    public final RecyclerView rvDiscountsList;
    public final TextView tvBusinessNum;
    public final TextView tvBusinessViewNum;
    public final TextView tvBussinessComment;
    public final TextView tvBussinessGuanzhu;
    public final TextView tvBussinessTags;
    public final TextView tvCommentCount;
    public final TextView tvCommentNum;
    public final TextView tvCommonTitle;
    public final TextView tvShopName;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_icon, 1);
        viewsWithIds.put(R.id.tv_common_title, 2);
        viewsWithIds.put(R.id.iv_bussiness, 3);
        viewsWithIds.put(R.id.tv_business_viewNum, 4);
        viewsWithIds.put(R.id.rl_bussiness_list, 5);
        viewsWithIds.put(R.id.icon_right, 6);
        viewsWithIds.put(R.id.tv_business_num, 7);
        viewsWithIds.put(R.id.tv_shop_name, 8);
        viewsWithIds.put(R.id.tv_bussiness_tags, 9);
        viewsWithIds.put(R.id.rl_bussiness_adress, 10);
        viewsWithIds.put(R.id.bussiness_navigation, 11);
        viewsWithIds.put(R.id.bussiness_name, 12);
        viewsWithIds.put(R.id.bussiness_adress, 13);
        viewsWithIds.put(R.id.iv_bussiness_navigation, 14);
        viewsWithIds.put(R.id.bussiness_tel, 15);
        viewsWithIds.put(R.id.rv_discounts_list, 16);
        viewsWithIds.put(R.id.rl_bussiness_comment, 17);
        viewsWithIds.put(R.id.tv_comment_count, 18);
        viewsWithIds.put(R.id.fl_comment_type, 19);
        viewsWithIds.put(R.id.rv_comment_list, 20);
        viewsWithIds.put(R.id.ll_empty, 21);
        viewsWithIds.put(R.id.iv_empty, 22);
        viewsWithIds.put(R.id.tv_bussiness_comment, 23);
        viewsWithIds.put(R.id.ll_bussiness_comment, 24);
        viewsWithIds.put(R.id.tv_comment_num, 25);
        viewsWithIds.put(R.id.ll_bussiness_guanzhu, 26);
        viewsWithIds.put(R.id.iv_bussiness_guanzhu, 27);
        viewsWithIds.put(R.id.tv_bussiness_guanzhu, 28);
        viewsWithIds.put(R.id.ll_bussiness_share, 29);
    }

    public ActivityBussinessDetailNewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class there are no observed local fields to track, which is why
        // onFieldChange below never has a case to handle.
        super(bindingComponent, root, 0);
        // 30 is the array size: the root at slot 0 plus the 29 id slots 1 to 29; a view whose id
        // is missing from the inflated layout leaves its slot null.
        Object[] bindings = mapBindings(bindingComponent, root, 30, includes, viewsWithIds);
        this.bussinessAdress = (TextView) bindings[13];
        this.bussinessName = (TextView) bindings[12];
        this.bussinessNavigation = (ImageView) bindings[11];
        this.bussinessTel = (ImageView) bindings[15];
        this.flCommentType = (FlowTagLayout) bindings[19];
        this.iconRight = (ImageView) bindings[6];
        this.ivBussiness = (ImageView) bindings[3];
        this.ivBussinessGuanzhu = (ImageView) bindings[27];
        this.ivBussinessNavigation = (ImageView) bindings[14];
        this.ivEmpty = (ImageView) bindings[22];
        this.leftIcon = (ImageView) bindings[1];
        this.llBussinessComment = (LinearLayout) bindings[24];
        this.llBussinessGuanzhu = (LinearLayout) bindings[26];
        this.llBussinessShare = (LinearLayout) bindings[29];
        this.llEmpty = (LinearLayout) bindings[21];
        // bindings[0] is the root found by mapBindings; clearing its plain tag means a later
        // bind() on this same view fails the tag check and throws.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBussinessAdress = (RelativeLayout) bindings[10];
        this.rlBussinessComment = (RelativeLayout) bindings[17];
        this.rlBussinessList = (RelativeLayout) bindings[5];
        this.rvCommentList = (RecyclerView) bindings[20];
        this.rvDiscountsList = (RecyclerView) bindings[16];
        this.tvBusinessNum = (TextView) bindings[7];
        this.tvBusinessViewNum = (TextView) bindings[4];
        this.tvBussinessComment = (TextView) bindings[23];
        this.tvBussinessGuanzhu = (TextView) bindings[28];
        this.tvBussinessTags = (TextView) bindings[9];
        this.tvCommentCount = (TextView) bindings[18];
        this.tvCommentNum = (TextView) bindings[25];
        this.tvCommonTitle = (TextView) bindings[2];
        this.tvShopName = (TextView) bindings[8];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        // Marks the new binding dirty so the first pass runs even though there is nothing to set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag this layout uses, so a full invalidation is just that bit.
            this.mDirtyFlags = 1;
        }
        // Setting the flag before requesting the rebind ensures the scheduled executeBindings sees
        // the binding as dirty.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and false tells the caller it
        // was not handled.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the lock lets hasPendingBindings report false afterwards;
            // there are no expressions to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBussinessDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library looks up the layout tag and returns this binding type; attachToRoot works as
        // in LayoutInflater.
        return (ActivityBussinessDetailNewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bussiness_detail_new, root, attachToRoot, bindingComponent);
    }

    public static ActivityBussinessDetailNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailNewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against a
        // container, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_bussiness_detail_new, null, false), bindingComponent);
    }

    public static ActivityBussinessDetailNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailNewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The data binding build writes this tag on the layout root; any other view, including one
        // with a null tag, reaches the exception below.
        if ("layout/activity_bussiness_detail_new_0".equals(view.getTag())) {
            return new ActivityBussinessDetailNewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
