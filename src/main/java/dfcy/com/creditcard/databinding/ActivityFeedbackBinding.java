/*
 * Wraps an inflated activity_feedback view tree in typed fields and keeps the embedded title
 * binding in step with it. The constructor has mapBindings fill a 5-element array from the static
 * include table and the id-to-slot map, casts each slot into a field, registers the title binding
 * as a child, then calls invalidateAll to queue the first pass. A long bit mask guarded by the
 * instance lock is shared by the refresh methods: 0x2 means a full refresh, 0x1 means the title
 * binding reported a change. The static inflate and bind methods all end in the tag-checked
 * constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_feedback layout into 5 slots. Slot 0 is the root LinearLayout, slot 1 is the
 * included common_title_blue binding, and the views with ids fill the remaining slots. No variables
 * or expressions are declared.
 */
public class ActivityFeedbackBinding extends ViewDataBinding {
    /**
     * Sized to the 5 slots given to mapBindings; setIncludes(0, ...) says the view in slot 0 holds
     * one include whose binding goes into slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    public final EditText etFendbackContext;
    public final FlowTagLayout flFeedBack;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1;
    public final CommonTitleBlueBinding titleView;
    public final TextView toSubmit;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Each put maps a view id to its array slot; slots 2 to 4 must stay clear of 0 and 1 and
        // below 5.
        sViewsWithIds.put(R.id.fl_feed_back, 2);
        sViewsWithIds.put(R.id.et_fendback_context, 3);
        sViewsWithIds.put(R.id.to_submit, 4);
    }

    public ActivityFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of locally tracked fields; the only one is the title binding, seen
        // as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etFendbackContext = (EditText) bindings[3];
        this.flFeedBack = (FlowTagLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Must come after titleView is assigned and before invalidateAll, which calls
        // titleView.invalidateAll and would fail on a null field.
        setContainedBinding(this.titleView);
        this.toSubmit = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so a pending 0x1 is folded into the full-refresh
            // value: 0x1 becomes 0x2.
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
        // A pending child also makes this binding report pending even when its own mask is 0.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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
                    // Returning true makes the framework request a rebind; any other field id
                    // returns false and schedules nothing.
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
            // Reading and zeroing under the lock means a change flagged after this point lands in
            // a fresh mask and gets its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFeedbackBinding) DataBindingUtil.inflate(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false), bindingComponent);
    }

    public static ActivityFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFeedbackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and a
        // RuntimeException naming the tag it found is thrown.
        if ("layout/activity_feedback_0".equals(view.getTag())) {
            return new ActivityFeedbackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
