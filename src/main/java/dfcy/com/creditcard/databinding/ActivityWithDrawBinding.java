/*
 * Gives typed access to the views of the inflated withdraw layout, and keeps the nested blue title
 * binding rebinding along with it. Every static inflate and bind path ends in the constructor. The
 * constructor maps the view tree into a 9-element array, casts each slot into a field, registers
 * the title as a contained binding and marks everything dirty. Dirty state sits in mDirtyFlags
 * under the object's lock: invalidateAll and onChangeTitleView set bits, and executeBindings
 * clears them and forwards to titleView.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

/**
 * Binds the activity_with_draw layout into 9 slots. Slot 0 is the root LinearLayout, slot 1 is the
 * included common_title_blue binding, and the views with ids fill the remaining slots. No variables
 * or expressions are declared.
 */
public class ActivityWithDrawBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 0 holds an include of common_title_blue, and that its binding
     * goes into slot 1 of the 9-slot array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    /**
     * The constructor reads slots 2 to 8 at the indexes put here, so changing an index here means
     * changing the matching cast below.
     */
    private static final SparseIntArray sViewsWithIds;
    public final EditText etMoney;
    public final LinearLayout llSelectBank;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. Bit 0x2 means a full rebind and bit 0x1 means the title binding
     * changed, so the two causes stay in separate bits.
     */
    private long mDirtyFlags = -1;
    public final RelativeLayout rlAccountTime;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvLookDetail;
    public final TextView tvSelectBank;
    public final TextView tvToDraw;
    public final View vLineCash;

    static {
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_select_bank, 2);
        sViewsWithIds.put(R.id.tv_select_bank, 3);
        sViewsWithIds.put(R.id.et_money, 4);
        sViewsWithIds.put(R.id.v_line_cash, 5);
        sViewsWithIds.put(R.id.rl_account_time, 6);
        sViewsWithIds.put(R.id.tv_to_draw, 7);
        sViewsWithIds.put(R.id.tv_look_detail, 8);
    }

    public ActivityWithDrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field in the base class, whose index is what
        // onFieldChange switches on.
        super(bindingComponent, root, 1);
        // Walks the tree under root and places each tagged or id-mapped view, and the included
        // title binding, at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.etMoney = (EditText) bindings[4];
        this.llSelectBank = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that the mapping read off the root; setRootTag then records this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        this.rlAccountTime = (RelativeLayout) bindings[6];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Makes this binding the parent of titleView, so the title's rebind requests go through
        // this binding.
        setContainedBinding(this.titleView);
        this.tvLookDetail = (TextView) bindings[8];
        this.tvSelectBank = (TextView) bindings[3];
        this.tvToDraw = (TextView) bindings[7];
        this.vLineCash = (View) bindings[5];
        setRootTag(root);
        // The casts above throw ClassCastException before this point if a view in the layout has a
        // different type.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits with the full-rebind bit, then cascades to the included title
     * before scheduling a rebind pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding's flags or the title's pending state is nonzero; the lock
     * covers only the read of mDirtyFlags.
     */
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

    /**
     * Local field 0 is the included title; any other id returns false, and no rebind is requested.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true, which lets the base class schedule a rebind;
     * other ids leave the flags unchanged.
     */
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads and zeroes the flags under the lock, so a change that arrives during the pass sets
     * fresh bits for the next one; the only work is running the title's bindings.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityWithDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil chooses the binding class from the layout id and may attach the inflated
     * tree to root.
     */
    public static ActivityWithDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityWithDrawBinding) DataBindingUtil.inflate(inflater, R.layout.activity_with_draw, root, attachToRoot, bindingComponent);
    }

    public static ActivityWithDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityWithDrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_with_draw, null, false), bindingComponent);
    }

    public static ActivityWithDrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root carrying this layout's marker tag; any other tag, null included, throws
     * RuntimeException showing the tag it found.
     */
    public static ActivityWithDrawBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_with_draw_0".equals(view.getTag())) {
            return new ActivityWithDrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
