/*
 * Binds the activity_showidentity_auth layout: header image and nickname, identity and bank rows,
 * and their text views become public fields, with a blue title bar brought in through the included
 * common_title_blue binding. mapBindings fills ten slots from the static tables, the root going to
 * slot 0 and the title binding to slot 1. The constructor casts each slot, attaches the title
 * binding as a child and invalidates everything. Later title changes set bit 0x1 of mDirtyFlags
 * through onFieldChange, and executeBindings clears the bits and runs only the child's bindings,
 * because this layout declares no expressions or variables. Callers get instances from the static
 * inflate and bind methods.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityShowidentityAuthBinding extends ViewDataBinding {
    /**
     * Table of includes per parent slot, read by mapBindings to build the child title binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot table, e.g. R.id.authentication_info goes to bindings[9] and becomes
     * authenticationInfo.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Ten slots: root 0, blue title include 1, and eight id'd views 2 to 9, matching the count
        // given to mapBindings.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include hangs off slot 0, the root, and its binding lands in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {R.layout.common_title_blue});
        sViewsWithIds.put(R.id.rl_my_head_idty, 2);
        sViewsWithIds.put(R.id.idty_circleiv_head, 3);
        sViewsWithIds.put(R.id.tv_idtyuser_nickname, 4);
        sViewsWithIds.put(R.id.identity_authentication, 5);
        sViewsWithIds.put(R.id.authentication_name, 6);
        sViewsWithIds.put(R.id.bind_my_bank, 7);
        sViewsWithIds.put(R.id.my_bank, 8);
        sViewsWithIds.put(R.id.authentication_info, 9);
    }
    // views
    public final android.widget.TextView authenticationInfo;
    public final android.widget.TextView authenticationName;
    public final android.widget.RelativeLayout bindMyBank;
    public final android.widget.RelativeLayout identityAuthentication;
    public final android.widget.ImageView idtyCircleivHead;
    /**
     * Root LinearLayout from slot 0; the name differs from a view id because the root has no entry
     * in the id table.
     */
    public final android.widget.LinearLayout llMainTitle;
    public final android.widget.TextView myBank;
    public final android.widget.RelativeLayout rlMyHeadIdty;
    /**
     * Included blue title binding, observed as local field 0.
     */
    public final dfcy.com.creditcard.databinding.CommonTitleBlueBinding titleView;
    public final android.widget.TextView tvIdtyuserNickname;

    public ActivityShowidentityAuthBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 means one local field is observed, the title binding.
        super(bindingComponent, root, 1);
        // Single traversal of the view tree that fills all ten slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.authenticationInfo = (android.widget.TextView) bindings[9];
        this.authenticationName = (android.widget.TextView) bindings[6];
        this.bindMyBank = (android.widget.RelativeLayout) bindings[7];
        this.identityAuthentication = (android.widget.RelativeLayout) bindings[5];
        this.idtyCircleivHead = (android.widget.ImageView) bindings[3];
        this.llMainTitle = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag bind checked, now that the root has been mapped.
        this.llMainTitle.setTag(null);
        this.myBank = (android.widget.TextView) bindings[8];
        this.rlMyHeadIdty = (android.widget.RelativeLayout) bindings[2];
        this.titleView = (dfcy.com.creditcard.databinding.CommonTitleBlueBinding) bindings[1];
        // Makes the blue title binding a child so its changes and pending work propagate here.
        setContainedBinding(this.titleView);
        this.tvIdtyuserNickname = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // The field starts with all bits set; this call sets it to 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: for example, 0x3 becomes 0x2, dropping a pending title bit in
                // favour of the full-refresh bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidated separately because the child's own dirty flags are not part of these bits.
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock guards mDirtyFlags, which invalidateAll and onChangeTitleView also write under
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout, so every id gets false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(dfcy.com.creditcard.databinding.CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        // A change on field 0 of the title sets bit 0x1; returning true leads the
                        // base class to request a rebind, and other field ids return false.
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
        // Reads and zeroes the flags in one locked step so a flag raised afterwards triggers a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch executeBindings
        executeBindingsOn(titleView);
    }

    public static ActivityShowidentityAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidentityAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_showidentity_auth under root, attaching it
        // only if attachToRoot is true.
        return DataBindingUtil.<ActivityShowidentityAuthBinding>inflate(inflater, R.layout.activity_showidentity_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityShowidentityAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidentityAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_showidentity_auth, null, false), bindingComponent);
    }
    public static ActivityShowidentityAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShowidentityAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the found tag if the view's tag is null or belongs to
        // another layout.
        if (!"layout/activity_showidentity_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShowidentityAuthBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): null
    flag mapping end*/
}
