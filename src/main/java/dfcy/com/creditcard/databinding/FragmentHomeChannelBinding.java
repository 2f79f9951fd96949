/*
 * Binds the fragment_home_channel layout to a LinearLayout root, a ListView and a
 * SmartRefreshLayout, and feeds one BaseAdapter variable into the ListView. setAdapter (or
 * setVariable with id 1) stores the adapter, sets dirty bit 0x1 and asks for a rebind.
 * invalidateAll sets bit 0x2 to force a full pass. executeBindings takes the flags under the
 * object lock, clears them, and pushes the adapter into the list when either bit is set. The
 * static inflate and bind factories all end in the constructor, and bind first checks the root
 * view's layout tag.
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
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import dfcy.com.creditcard.R;

public class FragmentHomeChannelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the refresh layout is located by id, in slot 2 of the bindings array; slots 0 and 1
        // hold the root and the list.
        sViewsWithIds.put(R.id.refreshLayout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ListView mboundView1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    private BaseAdapter mAdapter;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentHomeChannelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0);
        // 3 is the size of the slot array and must cover the highest slot index, 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag on the root is cleared here and then replaced by setRootTag below, so the view
        // can be mapped back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        setRootTag(root);
        // Schedules the first bind, so a null adapter is still applied to the ListView at least
        // once.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. This is harmless because
                // the 0x3 mask in executeBindings treats 0x2 as covering the adapter.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Only variable id 1 is accepted, and the value is cast to BaseAdapter, so any other type
     * under that id throws ClassCastException. Every other id leaves state unchanged and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            
            case 1 :
                setAdapter((BaseAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written outside the lock; only the dirty bit update is synchronized. The
     * property-changed notification for id 1 goes out before the rebind request.
     */
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and zeroed atomically, so a setAdapter that lands during this
        // pass sets a fresh bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter baseAdapter = mAdapter;

        // Example: after setAdapter alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the list
        // is updated. Right after construction the flags are 0x2, which also passes. The adapter
        // is read after the flag swap, so the latest one set is used.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(baseAdapter);
        }
    }
    @NonNull
    public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentHomeChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, dfcy.com.creditcard.R.layout.fragment_home_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below also guards this path.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.fragment_home_channel, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeChannelBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeChannelBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string; a null or different tag throws
        // RuntimeException naming the tag found.
        if (!"layout/fragment_home_channel_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeChannelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
