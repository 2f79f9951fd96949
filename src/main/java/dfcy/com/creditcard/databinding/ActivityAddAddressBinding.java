/*
 * Connects the add-address screen's layout to typed view fields through the Android data binding
 * library. The constructor has mapBindings walk the inflated view tree once. It uses the include
 * table and the id-to-slot table built in the static block, then casts each slot into a field:
 * slot 0 is the root and slot 1 is the nested title binding. The layout declares no variables, so
 * the dirty-flag word only tracks the title. A title change or invalidateAll sets a bit, and
 * executeBindings clears the word and passes the rebind down to the title. Instances come from the
 * inflate and bind factories, which accept only a root carrying this layout's tag.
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
import android.widget.Switch;
import android.widget.TextView;

import com.hhl.library.FlowTagLayout;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.EditTextWithClearButon;

public class ActivityAddAddressBinding extends ViewDataBinding {
    /**
     * 17 is the total slot count: the root, the included title and fifteen views with ids. It must
     * equal the count passed to mapBindings in the constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(17);
    private static final SparseIntArray sViewsWithIds;
    public final EditTextWithClearButon etConsignee;
    public final EditTextWithClearButon etDetailAddress;
    public final EditTextWithClearButon etPhoneNum;
    public final FlowTagLayout flSelectTag;
    public final RelativeLayout llAddressDefault;
    public final LinearLayout llAddressTag;
    public final LinearLayout llConsignee;
    public final LinearLayout llDetailAddress;
    public final LinearLayout llPhoneNo;
    public final LinearLayout llProCity;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit is set before the first pass. Bit 0 marks a title change and bit 1
     * a full invalidation.
     */
    private long mDirtyFlags = -1;
    public final Switch swOffOn;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvButton;
    public final TextView tvDeleteAddress;
    public final TextView tvProCity;
    public final TextView tvToSave;

    static {
        // Records that root slot 0 includes the common_title_blue layout, whose binding lands in
        // slot 1. The slot numbers here and below are the array indexes the constructor reads
        // back.
        sIncludes.setIncludes(0, new String[]{"common_title_blue"}, new int[]{1}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with its slot, so ll_consignee ends up in bindings[2] and is
        // cast to llConsignee.
        sViewsWithIds.put(R.id.ll_consignee, 2);
        sViewsWithIds.put(R.id.et_consignee, 3);
        sViewsWithIds.put(R.id.ll_phone_no, 4);
        sViewsWithIds.put(R.id.et_phone_num, 5);
        sViewsWithIds.put(R.id.ll_pro_city, 6);
        sViewsWithIds.put(R.id.tv_pro_city, 7);
        sViewsWithIds.put(R.id.ll_detail_address, 8);
        sViewsWithIds.put(R.id.et_detail_address, 9);
        sViewsWithIds.put(R.id.ll_address_tag, 10);
        sViewsWithIds.put(R.id.fl_select_tag, 11);
        sViewsWithIds.put(R.id.ll_address_default, 12);
        sViewsWithIds.put(R.id.tv_button, 13);
        sViewsWithIds.put(R.id.sw_off_on, 14);
        sViewsWithIds.put(R.id.tv_to_save, 15);
        sViewsWithIds.put(R.id.tv_delete_address, 16);
    }

    public ActivityAddAddressBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one observed local field, id 0, which onFieldChange routes
        // to the title binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.etConsignee = (EditTextWithClearButon) bindings[3];
        this.etDetailAddress = (EditTextWithClearButon) bindings[9];
        this.etPhoneNum = (EditTextWithClearButon) bindings[5];
        this.flSelectTag = (FlowTagLayout) bindings[11];
        this.llAddressDefault = (RelativeLayout) bindings[12];
        this.llAddressTag = (LinearLayout) bindings[10];
        this.llConsignee = (LinearLayout) bindings[2];
        this.llDetailAddress = (LinearLayout) bindings[8];
        this.llPhoneNo = (LinearLayout) bindings[4];
        this.llProCity = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag string from the root once bind has matched it, since it only
        // serves to identify the layout.
        this.mboundView0.setTag(null);
        this.swOffOn = (Switch) bindings[14];
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the title as a child binding so its pending work runs together with this
        // binding's.
        setContainedBinding(this.titleView);
        this.tvButton = (TextView) bindings[13];
        this.tvDeleteAddress = (TextView) bindings[16];
        this.tvProCity = (TextView) bindings[7];
        this.tvToSave = (TextView) bindings[15];
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 1 alone stands for a full rebind, which covers any
            // pending title bit.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so it is already dirty when the scheduled
        // pass reaches it.
        this.titleView.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean this binding has work. Otherwise the answer comes from the title:
            // flags 0 with a dirty title still returns true.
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
        // The layout declares no variables, so any id is rejected with false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding registered in the constructor. Every other id
                // is ignored.
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // fieldId 0 is a whole-object change notice. Setting bit 0 and returning true
                    // tells the base class the change matters and a rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the same lock that writers use, so a change
            // arriving during the pass sets fresh bits for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component for the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflation runs against the given parent and attaches only if attachToRoot is true. The
        // cast holds because this layout id produces this class.
        return (ActivityAddAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_add_address, null, false), bindingComponent);
    }

    public static ActivityAddAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker exactly. Any other view, including one
        // whose tag is null, reaches the throw.
        if ("layout/activity_add_address_0".equals(view.getTag())) {
            return new ActivityAddAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
