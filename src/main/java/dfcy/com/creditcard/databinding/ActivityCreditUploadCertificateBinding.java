/*
 * Binds the credit certificate upload layout to typed fields, all cast out of a 16-slot array
 * filled from the view tree. These fields are four certification image views, four close image
 * views, several text views, a submit button, a LinearLayout and a ProgressBar. The root
 * LinearLayout is exposed as rootview, and the included common_title_view bar as the nested
 * binding titleView. mDirtyFlags records pending work: invalidateAll or a title bar change sets
 * it, and executeBindings clears it and then runs the title bar's own pending bindings. Instances
 * come from the inflate overloads or from bind on a view tagged for this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivityCreditUploadCertificateBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivCertification;
    public final ImageView ivCertification2;
    public final ImageView ivCertification3;
    public final ImageView ivCertification4;
    public final ImageView ivClose1;
    public final ImageView ivClose2;
    public final ImageView ivClose3;
    public final ImageView ivClose4;
    public final LinearLayout llProgressLoading;
    /**
     * Holds -1, marking all work pending until invalidateAll sets it to 2; bit 0 is the title bar
     * change bit.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar pbar;
    public final LinearLayout rootview;
    public final CommonTitleViewBinding titleView;
    public final TextView tvCertificationTip3;
    public final TextView tvCertificationTip4;
    public final TextView tvErrorInfo;
    public final Button tvSubmit;

    static {
        // The root in slot 0 holds the include, whose common_title_view binding lands in slot 1;
        // the 16 must match the size passed to mapBindings.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"common_title_view"}, new int[]{1}, new int[]{R.layout.common_title_view});
        // Ids map to slots 2 through 15, and this mapping fixes which array index each field is
        // cast from in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_info, 2);
        sViewsWithIds.put(R.id.iv_certification, 3);
        sViewsWithIds.put(R.id.iv_close1, 4);
        sViewsWithIds.put(R.id.iv_certification2, 5);
        sViewsWithIds.put(R.id.iv_close2, 6);
        sViewsWithIds.put(R.id.tv_certification_tip3, 7);
        sViewsWithIds.put(R.id.iv_certification3, 8);
        sViewsWithIds.put(R.id.iv_close3, 9);
        sViewsWithIds.put(R.id.tv_certification_tip4, 10);
        sViewsWithIds.put(R.id.iv_certification4, 11);
        sViewsWithIds.put(R.id.iv_close4, 12);
        sViewsWithIds.put(R.id.tv_submit, 13);
        sViewsWithIds.put(R.id.ll_progress_loading, 14);
        sViewsWithIds.put(R.id.pbar, 15);
    }

    public ActivityCreditUploadCertificateBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, index 0, which is the title bar binding.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivCertification = (ImageView) bindings[3];
        this.ivCertification2 = (ImageView) bindings[5];
        this.ivCertification3 = (ImageView) bindings[8];
        this.ivCertification4 = (ImageView) bindings[11];
        this.ivClose1 = (ImageView) bindings[4];
        this.ivClose2 = (ImageView) bindings[6];
        this.ivClose3 = (ImageView) bindings[9];
        this.ivClose4 = (ImageView) bindings[12];
        this.llProgressLoading = (LinearLayout) bindings[14];
        this.pbar = (ProgressBar) bindings[15];
        this.rootview = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so a later bind on this same view finds null and throws.
        this.rootview.setTag(null);
        this.titleView = (CommonTitleViewBinding) bindings[1];
        // The title bar becomes a child binding, driven by executeBindings.
        setContainedBinding(this.titleView);
        this.tvCertificationTip3 = (TextView) bindings[7];
        this.tvCertificationTip4 = (TextView) bindings[10];
        this.tvErrorInfo = (TextView) bindings[2];
        this.tvSubmit = (Button) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Value 2 flags a full rebind; the title bar is invalidated too before a rebind is scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleView.invalidateAll();
        requestRebind();
    }

    /**
     * Pending while this binding's own flags are set or the title bar still has pending bindings.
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

    /**
     * This layout declares no variables, so the answer is false for every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleViewBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 counts: it sets bit 0, turning flags of 0 into 1, and returns true to
     * request a rebind.
     */
    private boolean onChangeTitleView(CommonTitleViewBinding titleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are snapshotted and cleared in one locked step so changes arriving during the pass are
     * not lost; the pass only executes the title bar.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleView);
    }

    public static ActivityCreditUploadCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which attaches the view only when
     * attachToRoot is true.
     */
    public static ActivityCreditUploadCertificateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCreditUploadCertificateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_credit_upload_certificate, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditUploadCertificateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attachment, then checks the tag through bind.
     */
    public static ActivityCreditUploadCertificateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_credit_upload_certificate, null, false), bindingComponent);
    }

    public static ActivityCreditUploadCertificateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any tag other than "layout/activity_credit_upload_certificate_0" throws a RuntimeException
     * naming the tag, and a null view throws NullPointerException at getTag.
     */
    public static ActivityCreditUploadCertificateBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_credit_upload_certificate_0".equals(view.getTag())) {
            return new ActivityCreditUploadCertificateBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
