/*
 * Holds the views of the activity_identity_upload_certificate layout in fields, using the Android
 * data binding library. The static tables size the binding array to 14 slots: the root
 * LinearLayout at 0, the included common_title_view binding at 1, and twelve views at 2 through
 * 13. Those twelve are six images, four text views, a check box and a button. The constructor
 * casts each slot to its widget type, registers the title as a contained binding and marks
 * everything dirty. Dirty state is one long under the instance lock, and all rebind work goes to
 * the included title binding.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityIdentityUploadCertificateBinding extends ViewDataBinding {
    /**
     * Slot 0 includes common_title_view, not the blue title used elsewhere; its binding goes into
     * slot 1.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Twelve id-to-slot entries, slots 2 through 13, in layout order.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivCertification;
    public final ImageView ivCertification2;
    public final ImageView ivCertification3;
    public final ImageView ivCertification4;
    public final ImageView ivClose1;
    public final ImageView ivClose2;
    private long mDirtyFlags;
    public final LinearLayout rootview;
    /**
     * Typed as CommonTitleViewBinding because the include is common_title_view.
     */
    public final CommonTitleViewBinding titleView;
    public final TextView tvAgreementLoan;
    public final TextView tvCertificationTip3;
    public final TextView tvCertificationTip4;
    public final TextView tvFailCause;
    /**
     * A CheckBox despite the tv prefix; the cast in the constructor must match the widget type in
     * the layout.
     */
    public final CheckBox tvRegReadexplain;
    /**
     * A Button despite the tv prefix.
     */
    public final Button tvSubmit;

    static {
        // 14 = root + title + 12 listed views.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_fail_cause, 2);
        sViewsWithIds.put(R.id.iv_certification, 3);
        sViewsWithIds.put(R.id.iv_close1, 4);
        sViewsWithIds.put(R.id.iv_certification2, 5);
        sViewsWithIds.put(R.id.iv_close2, 6);
        sViewsWithIds.put(R.id.tv_certification_tip3, 7);
        sViewsWithIds.put(R.id.iv_certification3, 8);
        sViewsWithIds.put(R.id.tv_certification_tip4, 9);
        sViewsWithIds.put(R.id.iv_certification4, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
        sViewsWithIds.put(R.id.tv_reg_readexplain, 12);
        sViewsWithIds.put(R.id.tv_agreement_loan, 13);
    }

    public ActivityIdentityUploadCertificateBinding(DataBindingComponent bindingComponent, View root) {
        // The title binding is the one observed local field.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the constructor's end resets it to 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Each cast uses the slot from the id table, e.g. iv_certification3 is slot 8, so casts
        // and table must change together.
        this.ivCertification = (ImageView) bindings[3];
        this.ivCertification2 = (ImageView) bindings[5];
        this.ivCertification3 = (ImageView) bindings[8];
        this.ivCertification4 = (ImageView) bindings[10];
        this.ivClose1 = (ImageView) bindings[4];
        this.ivClose2 = (ImageView) bindings[6];
        this.rootview = (LinearLayout) bindings[0];
        // The root is public as rootview; its marker tag is cleared before setRootTag links it to
        // this binding.
        this.rootview.setTag(null);
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // Connects the title to this binding's rebinds and pending checks.
        setContainedBinding(this.titleView);
        this.tvAgreementLoan = (TextView) bindings[13];
        this.tvCertificationTip3 = (TextView) bindings[7];
        this.tvCertificationTip4 = (TextView) bindings[9];
        this.tvFailCause = (TextView) bindings[2];
        this.tvRegReadexplain = (CheckBox) bindings[12];
        this.tvSubmit = (Button) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Value 2 requests a full rebind; value 1 is set when the title reports a change.
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in the title binding even when this one is clean.
        return this.titleView.hasPendingBindings();
    }

    public boolean setVariable(int variableId, Object variable) {
        // No layout variables, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast must match the include type; a different binding class here would fail
                // at runtime.
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleViewBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // A flags value of 2 becomes 3; true tells the library a rebind is needed.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are taken and zeroed atomically, so later changes set bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view reads the flags; the pass just rebinds the title.
        executeBindingsOn(this.titleView);
    }

    public static ActivityIdentityUploadCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityUploadCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding from the layout id and honours attachToRoot.
        return (ActivityIdentityUploadCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_identity_upload_certificate, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityUploadCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityUploadCertificateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless, unattached inflation followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_identity_upload_certificate, null, false), bindingComponent);
    }

    public static ActivityIdentityUploadCertificateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityUploadCertificateBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view without this exact marker tag, a null tag included, by throwing
        // RuntimeException.
        if ("layout/activity_identity_upload_certificate_0".equals(view.getTag())) {
            return new ActivityIdentityUploadCertificateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
