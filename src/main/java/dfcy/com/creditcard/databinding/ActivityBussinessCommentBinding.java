/*
 * Binds the views of the activity_bussiness_comment layout to public typed fields, among them a
 * TabLayout, a RatingBar, a FlowTagLayout and a MyGridView. The constructor fills an 8-slot array
 * with one mapBindings walk and then reads each field from its slot. With no variables,
 * observables or includes, the remaining methods only keep a single dirty flag that invalidateAll
 * sets and executeBindings clears. The static inflate and bind factories all reach the
 * constructor.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.MyGridView;
import dfcy.com.creditcard.util.view.ClearEditText;

public class ActivityBussinessCommentBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings receives null and fills slots only from the root and
     * the id table.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Seven ids map to slots 1 to 7; slot 0 holds the root LinearLayout, which needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClearEditText cetCommentContent;
    public final FlowTagLayout flCommentType;
    public final MyGridView gvAddPic;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final RatingBar ratTest;
    public final RelativeLayout rlBussinessSele;
    public final TabLayout tabs;
    public final TextView tvSubmitComment;

    static {
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.rl_bussiness_sele, 2);
        sViewsWithIds.put(R.id.rat_test, 3);
        sViewsWithIds.put(R.id.fl_comment_type, 4);
        sViewsWithIds.put(R.id.cet_comment_content, 5);
        sViewsWithIds.put(R.id.gv_add_pic, 6);
        sViewsWithIds.put(R.id.tv_submit_comment, 7);
    }

    public ActivityBussinessCommentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.gv_add_pic is mapped to slot 6, so bindings[6] is cast to MyGridView
        // and stored in gvAddPic.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cetCommentContent = (ClearEditText) bindings[5];
        this.flCommentType = (FlowTagLayout) bindings[4];
        this.gvAddPic = (MyGridView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        this.ratTest = (RatingBar) bindings[3];
        this.rlBussinessSele = (RelativeLayout) bindings[2];
        this.tabs = (TabLayout) bindings[1];
        this.tvSubmitComment = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty: -1 at first, 1 after this call, 0 after executeBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // The check runs under the lock that guards the flag writes.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Only the flag is reset, since no variable or expression writes to any view; the
            // views are filled through the public fields.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityBussinessCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityBussinessCommentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bussiness_comment, root, attachToRoot, bindingComponent);
    }

    public static ActivityBussinessCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessCommentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Passes through bind so the tag check also covers views inflated with no parent.
        return bind(inflater.inflate(R.layout.activity_bussiness_comment, null, false), bindingComponent);
    }

    public static ActivityBussinessCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBussinessCommentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without the layout/activity_bussiness_comment_0 tag makes bind throw a
        // RuntimeException instead of returning a binding.
        if ("layout/activity_bussiness_comment_0".equals(view.getTag())) {
            return new ActivityBussinessCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
