/*
 * Wraps an inflated activity_identify_code_jh view tree, an image code, an input field, a submit
 * text and a loading block under an included title, in typed fields. The constructor runs
 * mapBindings over a 6-slot array, assigns the fields, links the title binding as a child and
 * calls invalidateAll. A long mask, touched only while holding the instance lock, records a full
 * refresh as 0x2 or a title change as 0x1; hasPendingBindings reads it and executeBindings clears
 * it before refreshing the child. Instances come from the static inflate and bind methods, which
 * check the layout tag first.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_identify_code_jh layout into 6 slots. Slot 0 is the root LinearLayout, slot 1
 * is the included common_title_blue binding, and the views with ids fill the remaining slots. No
 * variables or expressions are declared.
 */
public class ActivityIdentifyCodeJhBinding extends ViewDataBinding {
    /**
     * Must equal the 6 passed to mapBindings; slot 1 is kept for the common_title_blue include
     * inside slot 0.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    public final EditText etServiceCode;
    public final ImageView ivImgCode;
    public final LinearLayout llProgressLoading;
    private final LinearLayout mboundView0;
    /**
     * -1 leaves every bit set, so a new binding reports pending work until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvSubmit;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 follow the layout's id views; the constructor casts each slot to the type
        // of the view mapped there.
        sViewsWithIds.put(R.id.iv_img_code, 2);
        sViewsWithIds.put(R.id.et_service_code, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
        sViewsWithIds.put(R.id.ll_progress_loading, 5);
    }

    public ActivityIdentifyCodeJhBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single tracked field for the title binding, handled as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etServiceCode = (EditText) bindings[3];
        this.ivImgCode = (ImageView) bindings[2];
        this.llProgressLoading = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Comes before invalidateAll, whose call to titleView.invalidateAll needs the field
        // already assigned.
        setContainedBinding(this.titleView);
        this.tvSubmit = (TextView) bindings[4];
        setRootTag(root);
        // Queues the first pass so the title view is bound once the framework runs
        // executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: a pending 0x1 is absorbed into 0x2.
            this.mDirtyFlags = 0x2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the own mask is 0; a pending child still makes this return true.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused because the layout declares none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 is observed; anything else returns false and requests no
                // rebind.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in 0x1 and returns true so the framework schedules a rebind; with 0x2
                    // already set the mask becomes 0x3.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock ensures a change flagged after this read starts a new mask
            // and a new rebind.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentifyCodeJhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyCodeJhBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching when asked, and returns the
        // binding it creates.
        return (ActivityIdentifyCodeJhBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identify_code_jh, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentifyCodeJhBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyCodeJhBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_identify_code_jh, null, false), bindingComponent);
    }

    public static ActivityIdentifyCodeJhBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentifyCodeJhBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag value, null included, ends in a RuntimeException that quotes the tag
        // found.
        if ("layout/activity_identify_code_jh_0".equals(view.getTag())) {
            return new ActivityIdentifyCodeJhBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
