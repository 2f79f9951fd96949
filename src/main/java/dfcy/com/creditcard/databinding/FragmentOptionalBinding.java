/*
 * Binds the fragment_optional layout to typed fields, so fragment code can reach its sixteen
 * id-bearing views without calling findViewById. The inflate and bind overloads all end in the
 * constructor. The constructor walks the view tree once, copies each view from the resulting array
 * into its field, and then marks the binding dirty. The layout declares no variables and no
 * expressions, so the invalidateAll, hasPendingBindings and executeBindings cycle only sets and
 * clears a single bit.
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

import dfcy.com.creditcard.R;

public class FragmentOptionalBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags, so mapBindings has no included-layout slots to
     * fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 belongs to the
     * root, so the slots here run from 1 to 16, and the constructor's array size of 17 must stay
     * one above the highest slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_home_title, 1);
        sViewsWithIds.put(R.id.tv_home_title, 2);
        sViewsWithIds.put(R.id.tv_home_city_name, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.rl_home_message, 5);
        sViewsWithIds.put(R.id.iv_home_message, 6);
        sViewsWithIds.put(R.id.textView6, 7);
        sViewsWithIds.put(R.id.iv_home_lucky, 8);
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.ll_home_search, 10);
        sViewsWithIds.put(R.id.convenientBanner, 11);
        sViewsWithIds.put(R.id.tabs, 12);
        sViewsWithIds.put(R.id.iv_channel_edit, 13);
        sViewsWithIds.put(R.id.hsv_banks, 14);
        sViewsWithIds.put(R.id.vphome, 15);
        sViewsWithIds.put(R.id.fab, 16);
    }
    // views
    @NonNull
    public final android.support.design.widget.AppBarLayout appbar;
    @NonNull
    public final com.youth.banner.Banner convenientBanner;
    @NonNull
    public final android.support.design.widget.FloatingActionButton fab;
    @NonNull
    public final android.widget.LinearLayout hsvBanks;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView ivChannelEdit;
    @NonNull
    public final android.widget.ImageView ivHomeLucky;
    @NonNull
    public final android.widget.ImageView ivHomeMessage;
    @NonNull
    public final android.widget.LinearLayout llHomeSearch;
    /**
     * The root LinearLayout has no entry in the id map. It is reached through slot 0 and kept
     * private.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlHomeMessage;
    @NonNull
    public final android.widget.RelativeLayout rlHomeTitle;
    @NonNull
    public final android.support.design.widget.TabLayout tabs;
    @NonNull
    public final android.widget.TextView textView6;
    @NonNull
    public final android.widget.TextView tvHomeCityName;
    @NonNull
    public final android.widget.TextView tvHomeTitle;
    @NonNull
    public final android.support.v4.view.ViewPager vphome;

    /**
     * Bit set of pending rebind work, read and written only under this object's monitor. It starts
     * as -1L, so every bit is set and the binding reports pending work even before invalidateAll
     * narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;
    public FragmentOptionalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One pass over the tree fills the array: the root goes at index 0 and each view whose id
        // is in sViewsWithIds goes at its mapped index. 17 is the root plus the 16 ids, so adding
        // an id means growing both the map and this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Each cast relies on the layout's view types. For example, slot 9 must hold an
        // AppBarLayout, or this line throws ClassCastException.
        this.appbar = (android.support.design.widget.AppBarLayout) bindings[9];
        this.convenientBanner = (com.youth.banner.Banner) bindings[11];
        this.fab = (android.support.design.widget.FloatingActionButton) bindings[16];
        this.hsvBanks = (android.widget.LinearLayout) bindings[14];
        this.imageView = (android.widget.ImageView) bindings[4];
        this.ivChannelEdit = (android.widget.ImageView) bindings[13];
        this.ivHomeLucky = (android.widget.ImageView) bindings[8];
        this.ivHomeMessage = (android.widget.ImageView) bindings[6];
        this.llHomeSearch = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched on the root. After this, a second bind() on
        // the same view fails its tag check.
        this.mboundView0.setTag(null);
        this.rlHomeMessage = (android.widget.RelativeLayout) bindings[5];
        this.rlHomeTitle = (android.widget.RelativeLayout) bindings[1];
        this.tabs = (android.support.design.widget.TabLayout) bindings[12];
        this.textView6 = (android.widget.TextView) bindings[7];
        this.tvHomeCityName = (android.widget.TextView) bindings[3];
        this.tvHomeTitle = (android.widget.TextView) bindings[2];
        this.vphome = (android.support.v4.view.ViewPager) bindings[15];
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Comes after every field is assigned, so the rebind it schedules runs on a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is this layout's only flag, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a change report never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means an invalidateAll that arrives
            // after this point sets a fresh bit instead of being wiped out. With no expressions to
            // apply, nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from it. When attachToRoot is
        // true, the new view is also added to root.
        return (FragmentOptionalBinding)DataBindingUtil.<FragmentOptionalBinding>inflate(inflater, dfcy.com.creditcard.R.layout.fragment_optional, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes the view through bind() so
        // the tag check still applies.
        return bind(inflater.inflate(dfcy.com.creditcard.R.layout.fragment_optional, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentOptionalBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOptionalBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a root inflated from item_bill carries "layout/item_bill_0" and is rejected
        // here. A root that was already bound has a null tag and fails with a message ending in
        // "null".
        if (!"layout/fragment_optional_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOptionalBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
