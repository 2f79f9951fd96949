/*
 * Gives typed access to the views of the oil card detail screen through final fields, so callers
 * reach them without lookups. The constructor walks the inflated tree once through mapBindings,
 * which fills a slot array from the static include and id tables. It then copies each slot into a
 * field and ties the included title binding to this one. Pending work is kept in mDirtyFlags under
 * the instance lock: changes in the title binding and invalidateAll set bits, and executeBindings
 * clears them before running the title binding's own pass. Callers enter through the static
 * inflate and bind methods, and bind refuses a root whose tag does not match this layout.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityOilcardDetailBinding extends ViewDataBinding {
    /**
     * Describes the single include in the layout; it is filled in the static block before any
     * instance maps its views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the slot index it gets in the array returned by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FloatingActionButton kefuFab;
    @NonNull
    public final RelativeLayout llCardCompany;
    @NonNull
    public final RelativeLayout llCardName;
    @NonNull
    public final RelativeLayout llCardNum;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llDetail;
    /**
     * Bit set of pending work guarded by this object's lock. It starts at -1, so every bit is set
     * and a new instance counts as pending until its first executeBindings. Bit 0 (value 1) marks
     * a change reported by the title binding and bit 1 (value 2) marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout rlNoData;
    @NonNull
    public final RecyclerView rvChangeDetail;
    @NonNull
    public final CommonTitleBlueBinding titleView;
    @NonNull
    public final TextView tvCardCompany;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardNum;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvDeleteCard;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvToChange;

    static {
        // 20 slots: 0 is the root, 1 the included title, and 2 to 19 the id-mapped views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        final String[] includedLayouts = new String[]{"common_title_blue"};
        final int[] includedIndexes = new int[]{1};
        final int[] includedLayoutIds = new int[]{R.layout.common_title_blue};
        // Registers the title layout at slot 1 as a child of the root view at slot 0.
        sIncludes.setIncludes(0, includedLayouts, includedIndexes, includedLayoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_detail, 2);
        sViewsWithIds.put(R.id.ll_card_company, 3);
        sViewsWithIds.put(R.id.tv_company, 4);
        sViewsWithIds.put(R.id.tv_card_company, 5);
        sViewsWithIds.put(R.id.ll_card_num, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_card_num, 8);
        sViewsWithIds.put(R.id.ll_card_name, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_card_name, 11);
        sViewsWithIds.put(R.id.tv_to_change, 12);
        sViewsWithIds.put(R.id.tv_delete_card, 13);
        sViewsWithIds.put(R.id.tv_tip, 14);
        sViewsWithIds.put(R.id.ll_data, 15);
        sViewsWithIds.put(R.id.refreshLayout, 16);
        sViewsWithIds.put(R.id.rv_change_detail, 17);
        sViewsWithIds.put(R.id.rl_no_data, 18);
        sViewsWithIds.put(R.id.kefu_fab, 19);
    }

    /**
     * Reads its own flags under the lock first. Only when they are zero does the answer come from
     * the title binding, so pending work there also makes this binding report true.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending;
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.titleView.hasPendingBindings()) {
            pending = true;
        } else {
            pending = false;
        }

        return pending;
    }

    /**
     * The layout declares no variables, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2 instead of OR-ing, which replaces any bit 0 already set; the title binding
            // is then invalidated as well, so both redo a full pass on the requested rebind.
            this.mDirtyFlags = 2L;
        }

        this.titleView.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local field 0 is the title binding, the only observed field given the count of 1 passed to
     * the superclass. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = this.onChangeTitleView((CommonTitleBlueBinding)object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    /**
     * Only field id 0 from the title binding sets bit 0 and returns true. For example, flags of 2
     * after invalidateAll become 3. Other field ids are ignored.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding titleView, int fieldId) {
        boolean changed;
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    this.mDirtyFlags |= 1L;
                }

                changed = true;
                break;
            default:
                changed = false;
        }

        return changed;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for the next pass.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // There are no expressions of its own, so the only work is running the title binding's
        // pending bindings.
        this.executeBindingsOn(this.titleView);
    }

    public ActivityOilcardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 is the number of observable local fields, here the title binding at local id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.kefuFab = (FloatingActionButton)bindings[19];
        this.llCardCompany = (RelativeLayout)bindings[3];
        this.llCardName = (RelativeLayout)bindings[9];
        this.llCardNum = (RelativeLayout)bindings[6];
        this.llData = (LinearLayout)bindings[15];
        this.llDetail = (LinearLayout)bindings[2];
        this.mboundView0 = (RelativeLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout)bindings[16];
        this.rlNoData = (LinearLayout)bindings[18];
        this.rvChangeDetail = (RecyclerView)bindings[17];
        this.titleView = (CommonTitleBlueBinding)bindings[1];
        // Links the title binding to this one, so its refresh runs inside this binding's pass and
        // its changes reach onFieldChange.
        this.setContainedBinding(this.titleView);
        this.tvCardCompany = (TextView)bindings[5];
        this.tvCardName = (TextView)bindings[11];
        this.tvCardNum = (TextView)bindings[8];
        this.tvCompany = (TextView)bindings[4];
        this.tvDeleteCard = (TextView)bindings[13];
        this.tvName = (TextView)bindings[10];
        this.tvNum = (TextView)bindings[7];
        this.tvTip = (TextView)bindings[14];
        this.tvToChange = (TextView)bindings[12];
        // Stores this binding on the root view, so it can later be found from that view.
        this.setRootTag(root);
        // Queues the first refresh right after all fields are assigned.
        this.invalidateAll();
    }

    @NonNull
    public static ActivityOilcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil so the view can be attached to root when attachToRoot is
        // true. The cast holds because the layout id is this screen's.
        return (ActivityOilcardDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_oilcard_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOilcardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilcardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view comes back unattached; bind then checks its tag.
        View view = inflater.inflate(R.layout.activity_oilcard_detail, null, false);
        return bind(view, bindingComponent);
    }

    @NonNull
    public static ActivityOilcardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOilcardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws before any slot is cast. This stops a view from
        // another layout being mapped into these fields.
        if (!"layout/activity_oilcard_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOilcardDetailBinding(bindingComponent, view);
        }
    }
}
