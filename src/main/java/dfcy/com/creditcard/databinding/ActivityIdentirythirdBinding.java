/*
 * Maps the activity_identirythird layout onto fields with the Android data binding library. The
 * static tables size the binding array to 7 slots: the root LinearLayout at 0, the included blue
 * title binding at 1, an image at 2 and four text views at 3 through 6. The constructor reads each
 * slot into its field by index, registers the title as a contained binding and marks the binding
 * dirty. A single long, read and written under the instance lock, tracks dirty state. Every rebind
 * and invalidation also passes to the title binding, since no variables are bound here.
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
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityIdentirythirdBinding extends ViewDataBinding {
    /**
     * Tells mapBindings that slot 0 contains an include of common_title_blue, bound into slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot; the four text views take slots 3 to 6 in layout order.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivGetComSucess;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvIdenModify;
    public final TextView tvIdenName;
    public final TextView tvIdenNum;
    public final TextView tvIdentityThirdstep;

    static {
        // Seven slots: root, title, the image and four text views.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_getComSucess, 2);
        sViewsWithIds.put(R.id.tv_iden_name, 3);
        sViewsWithIds.put(R.id.tv_iden_num, 4);
        sViewsWithIds.put(R.id.tv_iden_modify, 5);
        sViewsWithIds.put(R.id.tv_identity_thirdstep, 6);
    }

    public ActivityIdentirythirdBinding(DataBindingComponent bindingComponent, View root) {
        // The single observed local field is the title binding.
        super(bindingComponent, root, 1);
        // All bits stay set until invalidateAll replaces them with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivGetComSucess = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout marker tag before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes the title part of this binding's rebind and pending checks.
        setContainedBinding(this.titleView);
        // Field order differs from slot order: tvIdenModify reads slot 5 while tvIdenName and
        // tvIdenNum read 3 and 4, matching the id table above.
        this.tvIdenModify = (TextView) bindings[5];
        this.tvIdenName = (TextView) bindings[3];
        this.tvIdenNum = (TextView) bindings[4];
        this.tvIdentityThirdstep = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind; 1 is reserved for title changes.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding may be clean while the title still has work queued.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected because the layout binds none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A title change on field 0 ORs in 1, turning flags of 2 into 3, for example.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a change reported afterwards is not
            // lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Nothing in this layout reads the flags; only the title is rebound.
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentirythirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentirythirdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which builds the matching binding.
        return (ActivityIdentirythirdBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identirythird, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentirythirdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentirythirdBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated unattached and without a parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_identirythird, null, false), bindingComponent);
    }

    public static ActivityIdentirythirdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentirythirdBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view lacking this exact marker tag, a null tag included.
        if ("layout/activity_identirythird_0".equals(view.getTag())) {
            return new ActivityIdentirythirdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
