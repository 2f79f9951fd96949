/*
 * Wraps the progress-query screen layout: a blue title include above a bank grid view. Unlike
 * bindings that watch their title, this binding observes no fields, so only invalidateAll sets
 * mDirtyFlags. executeBindings then clears the flag and runs the title binding's pending work.
 * Instances come from inflate or bind, and bind requires the layout's tag on the root.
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
import android.widget.LinearLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.MyGridView;

public class ActivityProgressQueryBinding extends ViewDataBinding {
    /**
     * The root, slot 0, hosts common_title_blue, and its binding fills slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the grid view has an id; it maps to slot 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MyGridView gvPropressBank;
    /**
     * The included title binding is private because the include has no id, so callers cannot reach
     * the title through this binding.
     */
    @NonNull
    private final CommonTitleBlueBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Only bit 0 is used, as a full-invalidation marker. The start value -1 is replaced by 1 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityProgressQueryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so the title's changes are never reported through
        // onFieldChange.
        super(bindingComponent, root, 0);

        // Three slots: the root (0), the title binding (1) and the grid (2).
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.gvPropressBank = (MyGridView) bindings[2];
        this.mboundView0 = (CommonTitleBlueBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's locating tag after mapping.
        this.mboundView01.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_propress_bank, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no observed fields, bit 0 alone stands for a full invalidation; the title is
            // invalidated too.
            this.mDirtyFlags = 1L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this flag or the title binding has pending work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because super(..., 0) registered nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and zeroed under the lock so a concurrent invalidateAll is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs only the title binding's pending work.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityProgressQueryBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityProgressQueryBinding) DataBindingUtil.inflate(inflater, R.layout.activity_progress_query, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityProgressQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityProgressQueryBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgressQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the tag check in bind.
        return ActivityProgressQueryBinding.bind(inflater.inflate(R.layout.activity_progress_query, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProgressQueryBinding bind(@NonNull View view) {
        return ActivityProgressQueryBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProgressQueryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the activity_progress_query tag raises a RuntimeException that shows the
        // tag it carried.
        if (!"layout/activity_progress_query_0".equals(view.getTag())) {
            throw (new RuntimeException(("view tag isn't correct on view:" + view.getTag())));
        }
        return ((ActivityProgressQueryBinding) (new ActivityProgressQueryBinding(bindingComponent, view)));
    }
}
