/*
 * Wraps an inflated activity_gesture_login view tree, covering the pattern lock view, fingerprint
 * and pattern blocks, message and account texts, in typed fields, and forwards refresh work to the
 * included title binding. The constructor fills a 9-slot array through mapBindings using the
 * static include table and id map, assigns every field from its slot, links the title binding as a
 * child and invalidates all. One lock-guarded long mask carries state between invalidateAll,
 * onChangeTitleView, hasPendingBindings and executeBindings. Only the static inflate and bind
 * methods produce instances, after checking the root's layout tag.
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
import android.widget.TextView;

import com.github.ihsg.patternlocker.PatternLockerView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_gesture_login layout into 9 slots. Slot 0 is the root LinearLayout, slot 1 is
 * the included common_title_blue binding, and the views with ids fill the remaining slots. No
 * variables or expressions are declared.
 */
public class ActivityGestureLoginBinding extends ViewDataBinding {
    /**
     * Nine slots: root in 0, the title include in 1, and seven id views in 2 to 8.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    /**
     * Filled in the static block below; each key is a view id and each value the slot it lands in.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivGestureHeade;
    public final LinearLayout llFingleBlock;
    public final LinearLayout llPatternBlock;
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything pending; 0x2 means full refresh and 0x1 a title change once the
     * constructor has run.
     */
    private long mDirtyFlags = -1;
    public final PatternLockerView patternLockView;
    public final TextView textMsg;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvLoginPsd;
    public final TextView userAccount;

    static {
        // Declares that the view in slot 0 holds one common_title_blue include, whose binding
        // object goes into slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_gesture_heade, 2);
        sViewsWithIds.put(R.id.user_account, 3);
        sViewsWithIds.put(R.id.ll_fingle_block, 4);
        sViewsWithIds.put(R.id.ll_pattern_block, 5);
        sViewsWithIds.put(R.id.text_msg, 6);
        sViewsWithIds.put(R.id.pattern_lock_view, 7);
        // Slot 8 is the highest index, so the array size of 9 passed to mapBindings is the
        // smallest that fits.
        sViewsWithIds.put(R.id.tv_login_psd, 8);
    }

    public ActivityGestureLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One tracked local field, the included title binding, dispatched as localFieldId 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivGestureHeade = (ImageView) bindings[2];
        this.llFingleBlock = (LinearLayout) bindings[4];
        this.llPatternBlock = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // If this is the root checked by bind, clearing its tag makes a repeat bind on the same
        // view throw.
        this.mboundView0.setTag(null);
        this.patternLockView = (PatternLockerView) bindings[7];
        this.textMsg = (TextView) bindings[6];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Must run after titleView is set and before invalidateAll, which calls
        // titleView.invalidateAll.
        setContainedBinding(this.titleView);
        this.tvLoginPsd = (TextView) bindings[8];
        this.userAccount = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1 with 0x2, since a full refresh covers the title
            // change too.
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
        // The child's pending state counts as this binding's, so callers see work left in either.
        if (this.titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused with false.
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
                    // A title change ORs in 0x1 and returns true so a rebind is requested; a
                    // pending 0x2 stays set, giving 0x3.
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
            // Capturing and clearing under the lock keeps a change that arrives mid-pass from
            // being erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The only work is running the included title view's pending bindings.
        executeBindingsOn(this.titleView);
    }

    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityGestureLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_gesture_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGestureLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then verified by bind.
        return bind(inflater.inflate(R.layout.activity_gesture_login, null, false), bindingComponent);
    }

    public static ActivityGestureLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGestureLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's string, or is null, triggers a RuntimeException
        // naming the tag.
        if ("layout/activity_gesture_login_0".equals(view.getTag())) {
            return new ActivityGestureLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
