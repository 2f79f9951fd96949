/*
 * Binds the invite-friends layout to typed fields so callers can reach its date range, count,
 * share button, refresh list and empty-state views directly. The static tables describe the
 * layout: slot 0 is the root LinearLayout, slot 1 is the included blue title layout, and slots 2
 * to 14 hold the views that have ids. The constructor casts each slot of the array from
 * mapBindings into its field. One long of dirty flags, guarded by synchronized(this), records
 * pending work: invalidateAll and title changes set bits, and executeBindings clears them and
 * passes the work on to titleView.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class ActivityInviteFriendsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llInviteLayout;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RelativeLayout rlToShare;
    public final RecyclerView rvInviteList;
    /**
     * Child binding for the included title; invalidation, pending checks and execution are all
     * forwarded to it.
     */
    public final CommonTitleBlueBinding titleView;
    public final TextView tvCount;
    public final TextView tvEndDate;
    public final View tvLine;
    public final TextView tvStartDate;
    public final TextView tvToShare;
    public final TextView tvTotalNum;
    public final TextView tvTotalText;
    /**
     * Value 1 marks a change reported by titleView, value 2 marks a full invalidation, and 0 means
     * nothing is pending; it is read and written only under synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // 15 is the total slot count; the one include hangs off the root (slot 0) and fills slot 1
        // with common_title_blue.
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        // Each view id is mapped to its slot, and the numbers must match the constructor's casts;
        // for example, R.id.rv_invite_list goes to slot 12, which is read back as the
        // RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_date, 2);
        sViewsWithIds.put(R.id.tv_line, 3);
        sViewsWithIds.put(R.id.tv_end_date, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
        sViewsWithIds.put(R.id.tv_total_text, 6);
        sViewsWithIds.put(R.id.tv_total_num, 7);
        sViewsWithIds.put(R.id.rl_to_share, 8);
        sViewsWithIds.put(R.id.tv_to_share, 9);
        sViewsWithIds.put(R.id.ll_data, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.rv_invite_list, 12);
        sViewsWithIds.put(R.id.rl_no_data, 13);
        sViewsWithIds.put(R.id.iv_noData, 14);
    }

    public ActivityInviteFriendsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the count of observed local fields; local field 0 is titleView, as
        // onFieldChange expects.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Fills a 15-element array from the view tree using layout tags and the id table; slot 1
        // receives the title's binding object, not a view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[14];
        this.llData = (LinearLayout) bindings[10];
        this.llInviteLayout = (LinearLayout) bindings[0];
        // The root is slot 0, so this clears the layout tag that bind checked.
        this.llInviteLayout.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.rlNoData = (RelativeLayout) bindings[13];
        this.rlToShare = (RelativeLayout) bindings[8];
        this.rvInviteList = (RecyclerView) bindings[12];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Marks titleView as contained in this binding so the two are rebound together.
        setContainedBinding(this.titleView);
        this.tvCount = (TextView) bindings[5];
        this.tvEndDate = (TextView) bindings[4];
        this.tvLine = (View) bindings[3];
        this.tvStartDate = (TextView) bindings[2];
        this.tvToShare = (TextView) bindings[9];
        this.tvTotalNum = (TextView) bindings[7];
        this.tvTotalText = (TextView) bindings[6];
        setRootTag(root);
        // Narrows the initial all-ones flags to 2 and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets only the full-invalidation value, invalidates the title as well, then calls
     * requestRebind, which schedules executeBindings instead of running it immediately.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at once if any of this binding's own flags are set; otherwise the answer comes
     * from titleView.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is titleView; any other slot is ignored.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Field 0 means the title binding itself changed, so value 1 is set and true is
            // returned so a rebind follows; other field ids change nothing.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags under the lock, so a change that arrives while bindings
            // run sets fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // None of this layout's own views is bound to data, so the title's pending bindings are
        // the only work.
        executeBindingsOn(this.titleView);
    }

    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the new view is added to root; DataBindingUtil creates the
        // binding and the result is cast.
        return (ActivityInviteFriendsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
    }

    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_invite_friends, null, false), bindingComponent);
    }

    public static ActivityInviteFriendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityInviteFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this tag fails the check; a null tag makes equals return false, and the
        // message then ends in "null".
        if ("layout/activity_invite_friends_0".equals(view.getTag())) {
            return new ActivityInviteFriendsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
