/*
 * Wraps the activity_showidentica layout, exposing its three image views, failure-cause text and
 * submit button as fields, and forwards rebinds to the included common_title_view binding. A
 * seven-slot table drives mapBindings, which places the root at slot 0, the title binding at 1 and
 * the id'd views at 2 to 6. Dirty bits in mDirtyFlags are set by invalidateAll and by title-change
 * notices, and cleared by executeBindings, which has nothing of its own to bind and only runs the
 * child. The static factories inflate or accept a view and always finish in the tag-checking bind.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityShowidenticaBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Seven slots in total: root 0, title include 1, and the five id'd views 2 to 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_view"},
            new int[] {1},
            new int[] {R.layout.common_title_view});
        // For example, R.id.tv_fail_cause is placed in bindings[2] and becomes tvFailCause.
        sViewsWithIds.put(R.id.tv_fail_cause, 2);
        sViewsWithIds.put(R.id.iv_certification, 3);
        sViewsWithIds.put(R.id.iv_certification2, 4);
        sViewsWithIds.put(R.id.iv_certification3, 5);
        sViewsWithIds.put(R.id.tv_submit, 6);
    }
    // views
    public final android.widget.ImageView ivCertification;
    public final android.widget.ImageView ivCertification2;
    public final android.widget.ImageView ivCertification3;
    /**
     * Root LinearLayout taken from slot 0; it has no entry in the id table.
     */
    public final android.widget.LinearLayout rootview;
    /**
     * Child binding for the included title layout, watched as local field 0.
     */
    public final dfcy.com.creditcard.databinding.CommonTitleViewBinding titleView;
    public final android.widget.TextView tvFailCause;
    public final android.widget.Button tvSubmit;

    public ActivityShowidenticaBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field is reserved here for titleView.
        super(bindingComponent, root, 1);
        // Fills the seven slots in a single pass over the view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCertification = (android.widget.ImageView) bindings[3];
        this.ivCertification2 = (android.widget.ImageView) bindings[4];
        this.ivCertification3 = (android.widget.ImageView) bindings[5];
        this.rootview = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that bind verified, since the root is now mapped.
        this.rootview.setTag(null);
        this.titleView = (dfcy.com.creditcard.databinding.CommonTitleViewBinding) bindings[1];
        // Links the title binding as a child so its pending work is seen by hasPendingBindings and
        // by rebinds.
        setContainedBinding(this.titleView);
        this.tvFailCause = (android.widget.TextView) bindings[2];
        this.tvSubmit = (android.widget.Button) bindings[6];
        setRootTag(root);
        // Resets mDirtyFlags from its all-ones start to 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so any pending title bit 0x1 is cleared and only the
                // full-refresh bit 0x2 remains.
                mDirtyFlags = 0x2L;
        }
        // The title binding tracks its own flags, so it needs its own invalidation.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first under the lock, then falls back to the child's state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * With no layout variables, every variable id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one observed; changes on anything else return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(dfcy.com.creditcard.databinding.CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // Marks flag 0 (0x1) for a title field 0 change; the true result makes the
                        // base class request a rebind.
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
        // Snapshot and reset happen together, so a flag raised after the reset is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch executeBindings
        executeBindingsOn(titleView);
    }

    public static ActivityShowidenticaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidenticaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation with a parent is delegated to DataBindingUtil for layout
        // R.layout.activity_showidentica.
        return DataBindingUtil.<ActivityShowidenticaBinding>inflate(inflater, R.layout.activity_showidentica, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowidenticaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidenticaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_showidentica, null, false), bindingComponent);
    }
    public static ActivityShowidenticaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidenticaBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is null or not this layout's tag makes bind throw with the found tag in
        // the message.
        if (!"layout/activity_showidentica_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowidenticaBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
