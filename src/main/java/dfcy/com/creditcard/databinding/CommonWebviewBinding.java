/*
 * Binds the common web view layout to typed fields. That layout has a root LinearLayout, a top
 * view, a WebView, two title bars that each have a left icon and a title text, a right icon, a
 * progress bar, a FrameLayout for video and an apply text. It has no includes, no variables and no
 * observed fields. The flags therefore only record whether a rebind has been requested, and
 * executeBindings clears them without setting any view. The static id table decides which of the
 * 13 array slots each view is read from.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class CommonWebviewBinding extends ViewDataBinding {
    /**
     * Stays null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView WebView;
    public final TextView commonTitle;
    public final TextView commonTitle1;
    public final ImageView ivRightIcon;
    public final ProgressBar pbar;
    public final RelativeLayout rlTitle;
    public final RelativeLayout rlTitle1;
    public final View topView;
    public final TextView tvToApply;
    public final FrameLayout videoView;
    public final LinearLayout webTitleLayout;
    public final ImageView winLeftIcon;
    public final ImageView winLeftIcon1;
    /**
     * Only bit value 1 is ever set, by invalidateAll; the initial -1 is overwritten during
     * construction.
     */
    private long mDirtyFlags = -1L;

    public CommonWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Thirteen slots: root 0 plus the twelve id-mapped views 1 to 12. Fields are assigned in
        // name order, not slot order, so each cast must use the slot that the id table gives.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.WebView = (WebView) bindings[2];
        this.commonTitle = (TextView) bindings[5];
        this.commonTitle1 = (TextView) bindings[10];
        this.ivRightIcon = (ImageView) bindings[6];
        this.pbar = (ProgressBar) bindings[7];
        this.rlTitle = (RelativeLayout) bindings[3];
        this.rlTitle1 = (RelativeLayout) bindings[8];
        this.topView = (View) bindings[1];
        this.tvToApply = (TextView) bindings[12];
        this.videoView = (FrameLayout) bindings[11];
        this.webTitleLayout = (LinearLayout) bindings[0];
        // Clears the layout marker tag on the root so setRootTag can store the binding there.
        this.webTitleLayout.setTag(null);
        this.winLeftIcon = (ImageView) bindings[4];
        this.winLeftIcon1 = (ImageView) bindings[9];
        this.setRootTag(root);
        // Sets the flags to 1 and requests a rebind. Because nothing is bound, that pass only
        // resets the flags.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * No variables are declared, so every id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are reset under the lock. With no expressions or child bindings, no view is
     * touched.
     */
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static CommonWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonWebviewBinding)DataBindingUtil.inflate(inflater, R.layout.common_webview, root, attachToRoot, bindingComponent);
    }

    public static CommonWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.common_webview, (ViewGroup)null, false), bindingComponent);
    }

    public static CommonWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The exact tag string identifies this layout. A null or different tag makes equals false
        // and throws.
        if (!"layout/common_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CommonWebviewBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view, 1);
        sViewsWithIds.put(R.id.WebView, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.win_left_icon, 4);
        sViewsWithIds.put(R.id.common_title, 5);
        sViewsWithIds.put(R.id.iv_right_icon, 6);
        sViewsWithIds.put(R.id.pbar, 7);
        sViewsWithIds.put(R.id.rl_title1, 8);
        sViewsWithIds.put(R.id.win_left_icon1, 9);
        sViewsWithIds.put(R.id.common_title1, 10);
        sViewsWithIds.put(R.id.video_view, 11);
        sViewsWithIds.put(R.id.tv_to_apply, 12);
    }
}
