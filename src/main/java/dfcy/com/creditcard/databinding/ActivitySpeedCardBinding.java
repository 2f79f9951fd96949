/*
 * Binds the activity_speed_card layout to typed view fields and keeps two included layouts in step
 * with it. The constructor has mapBindings walk the root view into a 22-slot array, guided by
 * sIncludes and sViewsWithIds, and casts each slot into a public field. The includes become child
 * bindings, titleView and rlMyExtend; a change in either sets a bit in mDirtyFlags, and
 * invalidateAll, hasPendingBindings and executeBindings all forward to both children. The layout
 * has no variables, so a binding pass only reruns the children. The static inflate and bind
 * overloads create instances, and bind checks the root's tag first.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.youth.banner.Banner;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.MyGridView;

public class ActivitySpeedCardBinding extends ViewDataBinding {

    /**
     * Describes which slots hold included layouts. Here only slot 0, the root, hosts includes, and
     * they occupy slots 1 and 2.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array: 19 entries covering slots 3 to 21.
     */
    private static final SparseIntArray sViewsWithIds;

    // views
    public final Banner convenientBanner;
    public final MyGridView gvSpeedBank;
    public final MyGridView gvSpeedCard;
    public final MyGridView gvSpeedRankingCard;
    public final MyGridView gvSpeedUseCard;
    public final ImageView imMyPromote;
    public final ImageView ivSpeedCardName;
    public final ImageView ivSpeedCardName2;
    public final RelativeLayout rlCreditCenter;
    public final LayoutMyExtendBinding rlMyExtend;
    public final RelativeLayout rlMyPromote;
    public final RelativeLayout rlSeeMoreBank;
    public final RelativeLayout rlUseCard1;
    public final RelativeLayout rlUseCard2;
    public final RecyclerView rvRecommendList;
    public final TextView speedCardAttr;
    public final TextView speedCardAttr2;
    public final TextView speedCardName;
    public final TextView speedCardName2;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvApplyType;

    static {
        // The 22 is the total slot count and must equal the count passed to mapBindings in the
        // constructor.
        sIncludes = new IncludedLayouts(22);
        // The three arrays are parallel: include name, slot index and layout resource. So
        // common_title_blue fills slot 1 (read back as titleView) and layout_my_extend fills slot
        // 2 (read back as rlMyExtend).
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue", "layout_my_extend"},
            new int[] {1, 2},
            new int[] {R.layout.common_title_blue, R.layout.layout_my_extend});
        // Each put pairs an id with the slot the constructor later casts. Changing an index here
        // without changing the matching cast would put the wrong view in a field or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.convenientBanner, 3);
        sViewsWithIds.put(R.id.gv_speed_card, 4);
        sViewsWithIds.put(R.id.rl_my_promote, 5);
        sViewsWithIds.put(R.id.im_my_promote, 6);
        sViewsWithIds.put(R.id.tv_apply_type, 7);
        sViewsWithIds.put(R.id.rl_use_card1, 8);
        sViewsWithIds.put(R.id.speed_card_name, 9);
        sViewsWithIds.put(R.id.speed_card_attr, 10);
        sViewsWithIds.put(R.id.iv_speed_card_name, 11);
        sViewsWithIds.put(R.id.rl_use_card2, 12);
        sViewsWithIds.put(R.id.speed_card_name2, 13);
        sViewsWithIds.put(R.id.speed_card_attr2, 14);
        sViewsWithIds.put(R.id.iv_speed_card_name2, 15);
        sViewsWithIds.put(R.id.gv_speed_use_card, 16);
        sViewsWithIds.put(R.id.gv_speed_ranking_card, 17);
        sViewsWithIds.put(R.id.rl_see_more_bank, 18);
        sViewsWithIds.put(R.id.gv_speed_bank, 19);
        sViewsWithIds.put(R.id.rl_credit_center, 20);
        sViewsWithIds.put(R.id.rv_recommend_list, 21);
    }
    /**
     * The root RelativeLayout from slot 0; it is held only so its tag can be cleared.
     */
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x4
     * straight away.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySpeedCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed fields, matching localFieldId cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Index 0 is the root, 1 and 2 the include bindings, and 3 to 21 the views found by id,
        // per the static tables.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.convenientBanner = (Banner) bindings[3];
        this.gvSpeedBank = (MyGridView) bindings[19];
        this.gvSpeedCard = (MyGridView) bindings[4];
        this.gvSpeedRankingCard = (MyGridView) bindings[17];
        this.gvSpeedUseCard = (MyGridView) bindings[16];
        this.imMyPromote = (ImageView) bindings[6];
        this.ivSpeedCardName = (ImageView) bindings[11];
        this.ivSpeedCardName2 = (ImageView) bindings[15];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, which bind checked before construction, once mapping no longer
        // needs it.
        this.mboundView0.setTag(null);
        this.rlCreditCenter = (RelativeLayout) bindings[20];
        this.rlMyExtend = (LayoutMyExtendBinding) bindings[2];
        // Links the included binding to this one, so a rebind it requests is routed through this
        // binding; titleView is linked the same way below.
        setContainedBinding(this.rlMyExtend);
        this.rlMyPromote = (RelativeLayout) bindings[5];
        this.rlSeeMoreBank = (RelativeLayout) bindings[18];
        this.rlUseCard1 = (RelativeLayout) bindings[8];
        this.rlUseCard2 = (RelativeLayout) bindings[12];
        this.rvRecommendList = (RecyclerView) bindings[21];
        this.speedCardAttr = (TextView) bindings[10];
        this.speedCardAttr2 = (TextView) bindings[14];
        this.speedCardName = (TextView) bindings[9];
        this.speedCardName2 = (TextView) bindings[13];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvApplyType = (TextView) bindings[7];
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which the change handlers and executeBindings also touch
        // under the same lock.
        synchronized(this) {
                // Sets only bit 2 (0x4), the bit the flag map lists as null. The child bits are
                // left clear because each child is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        titleView.invalidateAll();
        rlMyExtend.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child; any pending work in one of
            // them returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        if (rlMyExtend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every variable id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is rlMyExtend and 1 is titleView, as the flag map records; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlMyExtend((LayoutMyExtendBinding) object, fieldId);
            case 1 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets bit 0x1; any other fieldId returns false, so no
     * rebind is asked for.
     */
    private boolean onChangeRlMyExtend(LayoutMyExtendBinding RlMyExtend, int fieldId) {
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
     * Same rule for titleView, using bit 0x2.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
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
        // Flags are copied and zeroed under the lock, so changes that arrive during the pass stay
        // set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings, titleView first, then rlMyExtend.
        executeBindingsOn(titleView);
        executeBindingsOn(rlMyExtend);
    }
    /**
     * Fills in the default component and delegates to the four-argument overload.
     */
    public static ActivitySpeedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeedCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySpeedCardBinding>inflate(inflater, R.layout.activity_speed_card, root, attachToRoot, bindingComponent);
    }
    public static ActivitySpeedCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeedCardBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_speed_card, null, false), bindingComponent);
    }
    public static ActivitySpeedCardBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySpeedCardBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_speed_card carries this tag. A view from another layout, or
        // one whose tag is null, throws instead of being bound.
        if (!"layout/activity_speed_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySpeedCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rlMyExtend
        flag 1 (0x2L): titleView
        flag 2 (0x4L): null
    flag mapping end*/
}
