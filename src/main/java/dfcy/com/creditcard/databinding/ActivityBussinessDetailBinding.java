/*
 * Binds the views of the activity_bussiness_detail layout to public typed fields. These include a
 * TabLayout with a ViewPager, a MyGridView, a FlowTagLayout and a RecyclerView for comments, plus
 * several text and image views. The constructor fills an 18-slot array with one mapBindings walk
 * over the view tree and then casts each slot to its field type. With no variables, observables or
 * includes, the rest of the class only keeps a dirty flag that invalidateAll sets and
 * executeBindings clears. The static inflate and bind factories all end in the constructor.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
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
import dfcy.com.creditcard.util.MyGridView;

public class ActivityBussinessDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so only the root and the id table fill slots.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids map to slots 1 to 17, listed in slot order; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView bussinessAdress;
    public final TextView bussinessName;
    public final ImageView bussinessNavigation;
    public final ImageView bussinessTel;
    public final FlowTagLayout flCommentType;
    public final MyGridView gvBussinessDetail;
    public final ImageView ivBussiness;
    public final ImageView ivEmpty;
    /**
     * -1 reads as dirty before the first invalidateAll; 1 means a rebind is pending, 0 that none
     * is.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlBussinessComment;
    public final RelativeLayout rlBussinessTitle;
    public final RelativeLayout rlHomeLoanTitle;
    public final RecyclerView rvCommentList;
    public final TabLayout tabs;
    public final TextView tvBussinessComment;
    public final TextView tvCommentCount;
    public final TextView tvShopCount;
    public final ViewPager vphome;

    static {
        sViewsWithIds.put(R.id.iv_bussiness, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vphome, 3);
        sViewsWithIds.put(R.id.rl_home_loan_title, 4);
        sViewsWithIds.put(R.id.gv_bussiness_detail, 5);
        sViewsWithIds.put(R.id.rl_bussiness_title, 6);
        sViewsWithIds.put(R.id.tv_shop_count, 7);
        sViewsWithIds.put(R.id.bussiness_navigation, 8);
        sViewsWithIds.put(R.id.bussiness_name, 9);
        sViewsWithIds.put(R.id.bussiness_adress, 10);
        sViewsWithIds.put(R.id.bussiness_tel, 11);
        sViewsWithIds.put(R.id.rl_bussiness_comment, 12);
        sViewsWithIds.put(R.id.tv_comment_count, 13);
        sViewsWithIds.put(R.id.fl_comment_type, 14);
        sViewsWithIds.put(R.id.rv_comment_list, 15);
        sViewsWithIds.put(R.id.iv_empty, 16);
        sViewsWithIds.put(R.id.tv_bussiness_comment, 17);
    }

    public ActivityBussinessDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 slots are the root plus 17 id views. The fields below are assigned in name order, not
        // slot order, which is harmless because each one reads a fixed index.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bussinessAdress = (TextView) bindings[10];
        this.bussinessName = (TextView) bindings[9];
        // Slots 8 and 11 hold ImageViews, not TextViews; a layout change to these views must keep
        // the casts matching.
        this.bussinessNavigation = (ImageView) bindings[8];
        this.bussinessTel = (ImageView) bindings[11];
        this.flCommentType = (FlowTagLayout) bindings[14];
        this.gvBussinessDetail = (MyGridView) bindings[5];
        this.ivBussiness = (ImageView) bindings[1];
        this.ivEmpty = (ImageView) bindings[16];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlBussinessComment = (RelativeLayout) bindings[12];
        this.rlBussinessTitle = (RelativeLayout) bindings[6];
        this.rlHomeLoanTitle = (RelativeLayout) bindings[4];
        // For example, R.id.rv_comment_list is slot 15, so bindings[15] is cast to RecyclerView
        // for rvCommentList.
        this.rvCommentList = (RecyclerView) bindings[15];
        this.tabs = (TabLayout) bindings[2];
        this.tvBussinessComment = (TextView) bindings[17];
        this.tvCommentCount = (TextView) bindings[13];
        this.tvShopCount = (TextView) bindings[7];
        // vphome is slot 3 and tabs is slot 2; the binding only exposes them and does not link
        // them to each other.
        this.vphome = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock shared with executeBindings, so a set and a clear cannot
            // interleave.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only clears the flag; no expression writes to any of these views.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBussinessDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent with the given parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding, which is cast to this
        // type.
        return (ActivityBussinessDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bussiness_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBussinessDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_bussiness_detail, null, false), bindingComponent);
    }

    public static ActivityBussinessDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged layout/activity_bussiness_detail_0, or with a null tag, makes bind
        // throw a RuntimeException.
        if ("layout/activity_bussiness_detail_0".equals(view.getTag())) {
            return new ActivityBussinessDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
