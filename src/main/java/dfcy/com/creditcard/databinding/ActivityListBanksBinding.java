/*
 * Binds the bank-list layout to typed fields: two tabs (credit and bank), each with a text and an
 * underline view, a NoScrollViewPager, and an included black title. Slot 0 is the root
 * LinearLayout, slot 1 is the title's child binding, and slots 2 to 8 come from the id table. A
 * synchronized long of dirty flags tracks pending work; invalidation or a title change sets it,
 * and executeBindings clears it and runs the title's bindings.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.NoScrollViewPager;

public class ActivityListBanksBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final View ivBankLine;
    public final View ivCreditLine;
    public final NoScrollViewPager listViewPager;
    public final RelativeLayout rlBankTab;
    public final RelativeLayout rlCreditTab;
    /**
     * Child binding for common_title_black; this binding forwards invalidateAll,
     * hasPendingBindings and execution to it.
     */
    public final CommonTitleBlackBinding titleView;
    public final TextView tvBankText;
    public final TextView tvCreditText;
    /**
     * 1 means titleView reported a change, 2 means a full invalidation, and 0 means nothing is
     * pending.
     */
    private long mDirtyFlags;

    static {
        // Nine slots in total, with common_title_black included under the root at slot 1.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"common_title_black"}, new int[]{1}, new int[]{R.layout.common_title_black});
        // Slot numbers here must agree with the casts below; for example, R.id.list_viewPager maps
        // to 8, which is cast to NoScrollViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_credit_tab, 2);
        sViewsWithIds.put(R.id.tv_credit_text, 3);
        sViewsWithIds.put(R.id.iv_credit_line, 4);
        sViewsWithIds.put(R.id.rl_bank_tab, 5);
        sViewsWithIds.put(R.id.tv_bank_text, 6);
        sViewsWithIds.put(R.id.iv_bank_line, 7);
        sViewsWithIds.put(R.id.list_viewPager, 8);
    }

    public ActivityListBanksBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which is titleView.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Builds the 9-slot array from the root's view tree; slot 1 holds a
        // CommonTitleBlackBinding rather than a View.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        // container is the root, so clearing its tag removes the layout tag that bind matched.
        this.container.setTag(null);
        this.ivBankLine = (View) bindings[7];
        this.ivCreditLine = (View) bindings[4];
        this.listViewPager = (NoScrollViewPager) bindings[8];
        this.rlBankTab = (RelativeLayout) bindings[5];
        this.rlCreditTab = (RelativeLayout) bindings[2];
        this.titleView = (CommonTitleBlackBinding) bindings[1];
        setContainedBinding(this.titleView);
        this.tvBankText = (TextView) bindings[6];
        this.tvCreditText = (TextView) bindings[3];
        // Stores this binding on the root view so the library can look it up from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only the full-invalidation value is kept; the title is invalidated too before a
            // rebind is requested.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first, then the title's.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the title, is handled; other slots return false.
                return onChangeTitleView((CommonTitleBlackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlackBinding TitleView, int fieldId) {
        switch (fieldId) {
            // A whole-object change of the title sets value 1 and returns true to trigger a
            // rebind.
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
            // The flags are reset to 0 inside the lock so later changes are not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title's pending bindings are the only work done here.
        executeBindingsOn(this.titleView);
    }

    public static ActivityListBanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBanksBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityListBanksBinding) DataBindingUtil.inflate(inflater, R.layout.activity_list_banks, root, attachToRoot, bindingComponent);
    }

    public static ActivityListBanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBanksBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent and detached inflation, followed by bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_list_banks, null, false), bindingComponent);
    }

    public static ActivityListBanksBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityListBanksBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_list_banks_0"; any other tag, or none,
        // leads to the RuntimeException.
        if ("layout/activity_list_banks_0".equals(view.getTag())) {
            return new ActivityListBanksBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
