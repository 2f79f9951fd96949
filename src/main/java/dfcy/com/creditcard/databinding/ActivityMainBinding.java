/*
 * Binds the main layout's four views to a MainViewModel and an ImageUtil. The two text views
 * follow the view model's observable userName and tel fields, and the image view is loaded from
 * the ImageUtil's image URL. Setting either variable or changing either observed field sets a
 * dirty bit and requests a rebind. executeBindings then reads each value and applies it only where
 * the bits show that its inputs changed. Dirty bits: 0x1 userName, 0x2 tel, 0x4 imageUtil, 0x8
 * viewModel, 0x10 full invalidation.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.util.ImageUtil;
import dfcy.com.creditcard.viewModel.MainViewModel;

public class ActivityMainBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private ImageUtil mImageUtil;
    private MainViewModel mViewModel;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.ImageView mboundView3;

    public ActivityMainBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: slot 0 tracks viewModel.userName and slot 1 tracks viewModel.tel.
        super(bindingComponent, root, 2);
        // Fills four slots, root at 0 and the three bound children at 1 to 3. The tags are then
        // cleared because each view is now held in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass is scheduled with bit 0x10, which every mask in executeBindings includes,
        // so all three views are set once.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x10, which forces every view to be reapplied on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 3 and 7 are the same ids the setters pass to notifyPropertyChanged. Any other id returns
     * false, and a value of the wrong type for 3 or 7 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        switch (variableId) {
            case 3 :
                setImageUtil((ImageUtil) variable);
                return true;
            case 7 :
                setViewModel((MainViewModel) variable);
                return true;
        }
        return variableSet;
    }

    /**
     * Stores the new ImageUtil and sets bit 0x4, so the next pass reloads only the image view.
     */
    public void setImageUtil(ImageUtil ImageUtil) {
        this.mImageUtil = ImageUtil;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public ImageUtil getImageUtil() {
        return mImageUtil;
    }
    /**
     * Sets bit 0x8, which falls in masks 0x1b, 0x19 and 0x1a. Both observable fields are then
     * re-read and re-registered from the new model, but the image is not touched.
     */
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is userName and slot 1 is tel, matching the updateRegistration indices in
     * executeBindings. Other slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x1 and returns true, so the base class schedules a rebind that
     * touches only mboundView1.
     */
    private boolean onChangeViewModelUserName(android.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Property id 0 sets bit 0x2, which selects the tel branch and mboundView2 on the next pass.
     */
    private boolean onChangeViewModelTel(android.databinding.ObservableField<java.lang.String> ViewModelTel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * All locals start as null, so a null view model or ImageUtil ends with the views being given
     * null text or a null URL rather than being skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        java.lang.String imageUtilImageUrl = null;
        java.lang.String viewModelTelGet = null;
        dfcy.com.creditcard.util.ImageUtil imageUtil = mImageUtil;
        dfcy.com.creditcard.viewModel.MainViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTel = null;

        // 0x14 is imageUtil plus full invalidation. A name or tel change alone does not re-read
        // the URL.
        if ((dirtyFlags & 0x14L) != 0) {


                if (imageUtil != null) {
                    // read imageUtil.imageUrl
                    imageUtilImageUrl = imageUtil.getImageUrl();
                }
        }
        // 0x1b covers userName, tel, viewModel and full invalidation. For example, a tel change
        // sets 0x2: 0x2 & 0x19 is 0, so the userName branch is skipped, and 0x2 & 0x1a is nonzero,
        // so tel is read.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userName
                            viewModelUserName = viewModel.userName;
                        }
                        // Points slot 0 at the current userName field, even when it is null, so
                        // later changes to that field reach onChangeViewModelUserName.
                        updateRegistration(0, viewModelUserName);


                        if (viewModelUserName != null) {
                            // read viewModel.userName.get()
                            viewModelUserNameGet = viewModelUserName.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.tel
                            viewModelTel = viewModel.tel;
                        }
                        // Same registration for slot 1 with the current tel field.
                        updateRegistration(1, viewModelTel);


                        if (viewModelTel != null) {
                            // read viewModel.tel.get()
                            viewModelTelGet = viewModelTel.get();
                        }
                }
        }
        // These apply masks repeat the read masks above, so each view is set only in a pass where
        // its value was just read.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTelGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Passes the view and the URL read earlier to the static ImageUtil.loadImage, which is
            // called with null when no ImageUtil is set.
            dfcy.com.creditcard.util.ImageUtil.loadImage(this.mboundView3, imageUtilImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.tel
        flag 2 (0x4L): imageUtil
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMainBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root's tag through bind before building the
        // binding.
        return bind(inflater.inflate(R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as activity_main's layout root. Any other tag, including
        // null, throws.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
