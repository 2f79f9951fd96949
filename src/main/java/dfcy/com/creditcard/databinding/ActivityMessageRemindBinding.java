/*
 * Exposes the views of the activity_message_remind layout as typed fields, filled from an
 * eight-slot array that mapBindings builds from the static id table and the include table. Slot 0
 * is the root, slot 1 the child binding of the included blue title bar, and slots 2 through 7 the
 * id'd views. With no variables of its own, the binding keeps two dirty bits and forwards every
 * execution to titleView. The inflate overloads and bind are the entry points, and bind checks the
 * root tag first.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ActivityMessageRemindBinding extends ViewDataBinding {

    /**
     * Eight entries, one per bindings slot; the include sits under the root and takes slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id points to its slot; R.id.iv_noData maps to 7, so ivNoData is read from bindings[7].
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1l;
    public final ImageView ivNoData;
    public final LinearLayout llData;
    public final LinearLayout llMessLayout;
    public final TextView messageNum;
    public final SmartRefreshLayout refreshLayout;
    public final RelativeLayout rlNoData;
    public final RecyclerView rvMessageList;
    public final CommonTitleBlueBinding titleView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_data, 2);
        sViewsWithIds.put(R.id.message_num, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rv_message_list, 5);
        sViewsWithIds.put(R.id.rl_no_data, 6);
        sViewsWithIds.put(R.id.iv_noData, 7);
    }

    public ActivityMessageRemindBinding(DataBindingComponent bindingComponent, View root) {
        // One local field is reserved; id 0 is the title binding observed through onFieldChange.
        super(bindingComponent, root, 1);
        // Builds the slot array by walking the inflated tree; the casts below assume the layout
        // places these view types in those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivNoData = (ImageView) bindings[7];
        this.llData = (LinearLayout) bindings[2];
        this.llMessLayout = (LinearLayout) bindings[0];
        // The root's layout tag is dropped after mapping, so bind called again on this view
        // throws.
        this.llMessLayout.setTag(null);
        this.messageNum = (TextView) bindings[3];
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.rlNoData = (RelativeLayout) bindings[6];
        this.rvMessageList = (RecyclerView) bindings[5];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers titleView as contained, so its rebind requests are passed to this binding.
        setContainedBinding(this.titleView);
        setRootTag(root);
        // Flags a full refresh and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything is dirty; the lock keeps this write ordered with reads in
                // executeBindings.
                mDirtyFlags = 0x2l;
        }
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
        // Even with no own flags set, a title binding with work left still counts as pending.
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
     * A change with fieldId 0 sets bit 0 and reports true so a rebind is scheduled; other field
     * ids report false.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1l;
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
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to create; attachToRoot decides
        // whether root adopts the view.
        return (ActivityMessageRemindBinding)DataBindingUtil.<ActivityMessageRemindBinding>inflate(inflater, dfcy.com.creditcard.R.layout.activity_message_remind, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and then validated by bind.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.activity_message_remind, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageRemindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageRemindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_message_remind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageRemindBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1l): titleView
        flag 1 (0x2l): null
    flag mapping end*/
}
