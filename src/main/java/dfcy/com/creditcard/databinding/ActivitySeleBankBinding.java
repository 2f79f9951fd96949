/*
 * Gives typed access to the bank-selection screen: a root RelativeLayout, a LineGridView and an
 * included blue title bar. mapBindings fills three slots that the constructor casts into fields.
 * Slot 0 of observed fields watches the title binding, whose changes set bit 1 of mDirtyFlags,
 * while invalidateAll sets bit 2. Each pass clears the flags and then rebinds the title.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.LineGridView;

public class ActivitySeleBankBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LineGridView gvBank;
    /**
     * Bit 1 means the title binding reported a change, and bit 2 means everything is invalid; it
     * is read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    public final RelativeLayout rlSelectLayout;
    public final CommonTitleBlueBinding titleView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The root, slot 0, holds the common_title_blue include, whose binding goes in slot 1;
        // gv_bank then takes slot 2, giving the size 3 used below.
        sIncludes.setIncludes(0, new String[] {"common_title_blue"}, new int[] {1}, new int[] {R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gv_bank, 2);
    }

    public ActivitySeleBankBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field: the title binding, which onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;

        final Object[] bindings = this.mapBindings(bindingComponent, root, 3, ActivitySeleBankBinding.sIncludes, ActivitySeleBankBinding.sViewsWithIds);
        this.gvBank = (LineGridView) bindings[2];
        this.rlSelectLayout = (RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.rlSelectLayout.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        this.setContainedBinding(this.titleView);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, so any pending title bit is replaced by the all-dirty
            // bit.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false.
        switch(localFieldId) {
            case 0: {
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty by ORing in bit 1 and returns true so a
            // rebind follows; other ids leave the flags unchanged.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Snapshot and clear happen under the lock first, so changes during the pass are kept; the
        // pass itself only rebinds the title.
        this.executeBindingsOn(this.titleView);
    }

    public static ActivitySeleBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ActivitySeleBankBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeleBankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySeleBankBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sele_bank, root, attachToRoot, bindingComponent);
    }

    public static ActivitySeleBankBinding inflate(LayoutInflater inflater) {
        return ActivitySeleBankBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeleBankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before building the binding.
        return ActivitySeleBankBinding.bind(inflater.inflate(R.layout.activity_sele_bank, null, false), bindingComponent);
    }

    public static ActivitySeleBankBinding bind(View view) {
        return ActivitySeleBankBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySeleBankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker, including a null tag, with
        // a RuntimeException.
        if (!"layout/activity_sele_bank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        return new ActivitySeleBankBinding(bindingComponent, view);
    }
}
