/*
 * Connects the main index screen to typed fields for a container, a pager for the content, a
 * bottom navigation bar and an included update-version layout. The view tables assign slot 0 to
 * the root, slot 1 to the included layout, and slots 2–4 to the views found by id. A view model
 * can be set through setVariable or setViewModel and read back with getViewModel. Dirty flags and
 * binding passes are handled as in the other bindings, and each pass ends by flushing the included
 * layout's binding.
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

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.BottomNavigationViewEx;
import dfcy.com.creditcard.util.NoScrollViewPager;
import dfcy.com.creditcard.viewModel.MainViewModel;

public class ActivityIndexMainBinding extends ViewDataBinding
{
    /**
     * Slot 0 includes layout_update_version, and its binding goes into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three ids to slots 2–4. With slot 4 as the highest, 5 is the array size used below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout container;
    public final NoScrollViewPager content;
    /**
     * Bit 0x1 marks that the update-version binding changed, and 0x4 marks a full invalidation.
     */
    private long mDirtyFlags;
    /**
     * Stored by setViewModel and returned by getViewModel. The shown binding logic does not read
     * it.
     */
    private MainViewModel mViewModel;
    /**
     * The root RelativeLayout. It is private because it has no id, so it can only be reached by
     * its slot.
     */
    private final RelativeLayout mboundView0;
    public final BottomNavigationViewEx navigation;
    public final LayoutUpdateVersionBinding rlspUpdateVersion;
    
    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(5)).setIncludes(0, new String[] { "layout_update_version" }, new int[] { 1 }, new int[] { R.layout.layout_update_version });
        (sViewsWithIds = new SparseIntArray()).put(R.id.container, 2);
        ActivityIndexMainBinding.sViewsWithIds.put(R.id.content, 3);
        ActivityIndexMainBinding.sViewsWithIds.put(R.id.navigation, 4);
    }
    
    public ActivityIndexMainBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Reserves one observed local field, which onFieldChange handles as id 0 (the
        // update-version binding).
        super(dataBindingComponent, view, 1);
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, ActivityIndexMainBinding.sIncludes, ActivityIndexMainBinding.sViewsWithIds);
        this.container = (LinearLayout)mapBindings[2];
        this.content = (NoScrollViewPager)mapBindings[3];
        (this.mboundView0 = (RelativeLayout)mapBindings[0]).setTag(null);
        this.navigation = (BottomNavigationViewEx)mapBindings[4];
        this.rlspUpdateVersion = (LayoutUpdateVersionBinding)mapBindings[1];
        // Registers the included update-version binding as a child, so invalidations and passes
        // can reach it.
        this.setContainedBinding(this.rlspUpdateVersion);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    public static ActivityIndexMainBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIndexMainBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // Any view without the activity_index_main marker tag throws, and the message shows the
        // tag it found.
        if (!"layout/activity_index_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIndexMainBinding(dataBindingComponent, view);
    }
    
    public static ActivityIndexMainBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIndexMainBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then validates the result through bind.
        return bind(layoutInflater.inflate(R.layout.activity_index_main, null, false), dataBindingComponent);
    }
    
    public static ActivityIndexMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ActivityIndexMainBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityIndexMainBinding)DataBindingUtil.inflate(layoutInflater, R.layout.activity_index_main, viewGroup, attachToRoot, dataBindingComponent);
    }
    
    /**
     * Only field id 0 (the whole included binding changed) sets bit 0x1 and returns true. Other
     * field ids return false.
     */
    private boolean onChangeRlspUpdateVersion(final LayoutUpdateVersionBinding layoutUpdateVersionBinding, final int fieldId) {
        switch (fieldId) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            // Cleared under the lock, so changes that arrive during the pass set the bits again
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.rlspUpdateVersion);
    }
    
    public MainViewModel getViewModel() {
        return this.mViewModel;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // When no own bit is set, the included binding decides whether work is pending.
        return this.rlspUpdateVersion.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1 with 0x4, because a full rebind also covers the included
            // binding.
            this.mDirtyFlags = 4L;
        }
        this.rlspUpdateVersion.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeRlspUpdateVersion((LayoutUpdateVersionBinding)object, fieldId);
            }
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            default: {
                return false;
            }
            // Variable id 7 is the view model. Passing an object that is not a MainViewModel
            // throws ClassCastException. Other ids return false, which tells the caller the
            // variable was not accepted.
            case 7: {
                this.setViewModel((MainViewModel)variable);
                return true;
            }
        }
    }
    
    public void setViewModel(final MainViewModel mViewModel) {
        // Only stores the reference, which getViewModel returns.
        this.mViewModel = mViewModel;
    }
}
