/*
 * Gives typed access to every view of the activity_message_all layout: the static tables assign
 * each view a slot in a fifteen-entry array, and the constructor copies the slots into the public
 * fields after mapBindings walks the inflated tree. The included common_title_blue layout becomes
 * a child binding in slot 1. The layout binds no variables, so a rebind only tracks two dirty bits
 * and hands execution to titleView. Instances come from the inflate overloads or from bind, which
 * rejects a root view whose tag does not name this layout.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityMessageAllBinding extends ViewDataBinding {

    /**
     * The size 15 matches the bindings array; slot 0 (the root) holds one include, and its binding
     * lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 2 through 14; for example R.id.rl_promotion maps to 2, so the
     * constructor reads rlPromotion from bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView informationBrief;
    public final TextView informationDate;
    public final ImageView ivMessage;
    public final ImageView ivPromotion;
    public final LinearLayout llMessLayout;
    public final TextView promotionBrief;
    public final TextView promotionDate;
    public final RelativeLayout rlMessageInformation;
    public final RelativeLayout rlPromotion;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvNoticeContent;
    public final TextView tvNoticeContentTop;
    public final TextView tvNoticeSys;
    public final TextView tvNoticeSysTip;
    public final TextView tvPushIcon;
    /**
     * Bit 0 (0x1) marks a titleView change and bit 1 (0x2) a full invalidation; the starting value
     * of -1 is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_promotion, 2);
        sViewsWithIds.put(R.id.iv_promotion, 3);
        sViewsWithIds.put(R.id.tv_notice_content_top, 4);
        sViewsWithIds.put(R.id.tv_notice_content, 5);
        sViewsWithIds.put(R.id.promotion_date, 6);
        sViewsWithIds.put(R.id.promotion_brief, 7);
        sViewsWithIds.put(R.id.rl_message_information, 8);
        sViewsWithIds.put(R.id.iv_message, 9);
        sViewsWithIds.put(R.id.tv_push_icon, 10);
        sViewsWithIds.put(R.id.tv_notice_sys_tip, 11);
        sViewsWithIds.put(R.id.tv_notice_sys, 12);
        sViewsWithIds.put(R.id.information_date, 13);
        sViewsWithIds.put(R.id.information_brief, 14);
    }

    public ActivityMessageAllBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed local field, id 0, which onFieldChange treats as
        // titleView.
        super(bindingComponent, root, 1);
        // One pass over the view tree fills each slot by tag or by id from the two static tables;
        // each cast below depends on its slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.informationBrief = (TextView) bindings[14];
        this.informationDate = (TextView) bindings[13];
        this.ivMessage = (ImageView) bindings[9];
        this.ivPromotion = (ImageView) bindings[3];
        this.llMessLayout = (LinearLayout) bindings[0];
        // Clearing the root's layout tag after mapping means handing this same view to bind again
        // fails the tag check.
        this.llMessLayout.setTag(null);
        this.promotionBrief = (TextView) bindings[7];
        this.promotionDate = (TextView) bindings[6];
        this.rlMessageInformation = (RelativeLayout) bindings[8];
        this.rlPromotion = (RelativeLayout) bindings[2];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Ties the title binding to this one, so rebind requests from the included layout are
        // routed through this binding.
        setContainedBinding(this.titleView);
        this.tvNoticeContent = (TextView) bindings[5];
        this.tvNoticeContentTop = (TextView) bindings[4];
        this.tvNoticeSys = (TextView) bindings[12];
        this.tvNoticeSysTip = (TextView) bindings[11];
        this.tvPushIcon = (TextView) bindings[10];
        // Records this binding on the root view so the view can later be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 1 is set; the same lock guards onChangeTitleView and executeBindings, so no
        // update to the flags is lost between threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is refreshed as well; without this its bindings would stay stale after a full
        // invalidation.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true, which lets the base class schedule a rebind;
     * other field ids change nothing.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    @NonNull
    public static ActivityMessageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id; root supplies layout parameters
        // and receives the view only when attachToRoot is true.
        return (ActivityMessageAllBinding)DataBindingUtil.<ActivityMessageAllBinding>inflate(inflater, dfcy.com.creditcard.R.layout.activity_message_all, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.activity_message_all, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageAllBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_message_all_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageAllBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
