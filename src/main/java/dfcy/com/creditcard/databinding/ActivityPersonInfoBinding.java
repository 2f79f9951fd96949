/*
 * Wraps the person-info screen layout so callers reach its views as typed fields. The static
 * tables tell mapBindings which array slot each view id and the included blue title layout fill,
 * and the constructor casts each slot into a field. A full invalidation, or a change reported by
 * the included title binding, sets bits in mDirtyFlags and makes the base class schedule
 * executeBindings. That pass clears the bits and refreshes the title binding. Instances come from
 * inflate or bind, and bind rejects any view that lacks this layout's tag.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;
import dfcy.com.creditcard.view.definedview.CircleImageView;

public class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * Records that the view in slot 1 hosts the common_title_blue include and that its binding
     * fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 0 and 1 (root and include
     * container) and slot 2 (from sIncludes) are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout bindModifyPhone;
    @NonNull
    public final CircleImageView head;
    @NonNull
    public final ImageView ivNameImage;
    @NonNull
    public final ImageView ivPhoneImage;
    @NonNull
    public final ImageView ivTopArrow;
    @NonNull
    public final ImageView ivUpdatepwdArrow;
    @NonNull
    public final LinearLayout llPerson;
    /**
     * Holds the container of the included title; it is kept so its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout modifyHeadImg;
    @NonNull
    public final RelativeLayout modifyNickname;
    @NonNull
    public final RelativeLayout modifyPassword;
    @NonNull
    public final TextView personInfoPhone;
    @NonNull
    public final TextView personModifyPsd;
    @NonNull
    public final TextView personNickname;
    @NonNull
    public final TextView personPhone;
    @NonNull
    public final RelativeLayout rlSetFinger;
    @NonNull
    public final RelativeLayout rlSetLock;
    /**
     * Binding of the included title layout. Its change reports reach onChangeTitleView, and its
     * pending work runs inside executeBindings.
     */
    @NonNull
    public final CommonTitleBlueBinding titleView;
    @NonNull
    public final TextView tvFingerIsopen;
    @NonNull
    public final TextView tvPatternIsopen;
    @NonNull
    public final TextView tvTopview;
    @NonNull
    public final TextView tvUpdatepwdTitle;
    /**
     * Bit 0 marks a change reported by titleView and bit 1 a full invalidation. The start value -1
     * sets every bit until the constructor's invalidateAll replaces it with 2. The field is
     * guarded by this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityPersonInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to titleView.
        super(bindingComponent, root, 1);

        // The array is sized 22 so slots 0 to 21 can all be read below; the two tables decide
        // which slot each view lands in.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bindModifyPhone = (RelativeLayout) bindings[10];
        this.head = (CircleImageView) bindings[6];
        this.ivNameImage = (ImageView) bindings[8];
        this.ivPhoneImage = (ImageView) bindings[12];
        this.ivTopArrow = (ImageView) bindings[5];
        this.ivUpdatepwdArrow = (ImageView) bindings[17];
        this.llPerson = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the root and the slot 1 container.
        this.llPerson.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.modifyHeadImg = (RelativeLayout) bindings[3];
        this.modifyNickname = (RelativeLayout) bindings[7];
        this.modifyPassword = (RelativeLayout) bindings[14];
        this.personInfoPhone = (TextView) bindings[11];
        this.personModifyPsd = (TextView) bindings[16];
        this.personNickname = (TextView) bindings[9];
        this.personPhone = (TextView) bindings[13];
        this.rlSetFinger = (RelativeLayout) bindings[20];
        this.rlSetLock = (RelativeLayout) bindings[18];
        this.titleView = (CommonTitleBlueBinding) bindings[2];
        // Makes this binding the container of titleView, so the title's rebind requests go through
        // this binding.
        this.setContainedBinding(this.titleView);
        this.tvFingerIsopen = (TextView) bindings[21];
        this.tvPatternIsopen = (TextView) bindings[19];
        this.tvTopview = (TextView) bindings[4];
        this.tvUpdatepwdTitle = (TextView) bindings[15];
        // Stores this binding on the root view; invalidateAll then schedules the first binding
        // pass.
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Container slot 1 gets a single include, inflated from R.layout.common_title_blue, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, new String[]{"common_title_blue"}, new int[]{2}, new int[]{R.layout.common_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.modify_head_img, 3);
        sViewsWithIds.put(R.id.tv_topview, 4);
        sViewsWithIds.put(R.id.iv_top_arrow, 5);
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.modify_nickname, 7);
        sViewsWithIds.put(R.id.iv_name_image, 8);
        sViewsWithIds.put(R.id.person_nickname, 9);
        sViewsWithIds.put(R.id.bind_modify_phone, 10);
        sViewsWithIds.put(R.id.person_info_phone, 11);
        sViewsWithIds.put(R.id.iv_phone_image, 12);
        sViewsWithIds.put(R.id.person_phone, 13);
        sViewsWithIds.put(R.id.modify_password, 14);
        sViewsWithIds.put(R.id.tv_updatepwd_title, 15);
        sViewsWithIds.put(R.id.person_modify_psd, 16);
        sViewsWithIds.put(R.id.iv_updatepwd_arrow, 17);
        sViewsWithIds.put(R.id.rl_set_lock, 18);
        sViewsWithIds.put(R.id.tv_pattern_isopen, 19);
        sViewsWithIds.put(R.id.rl_set_finger, 20);
        sViewsWithIds.put(R.id.tv_finger_isopen, 21);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 overwrites any pending bit 0, because bit 1 already covers everything. The
            // title is invalidated too, so both refresh in one pass.
            this.mDirtyFlags = 2L;
        }
        this.titleView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the title's; work pending in either makes the result
        // true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are handled, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (titleView) is observed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0: 
                return this.onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            default: 
                return false;
        }
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            // Field id 0 reports a change of the whole object. Setting bit 0 and returning true
            // lets the base class request a rebind; other field ids return false.
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock, so a change reported during this pass sets
        // new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // There are no own expressions to evaluate, so the pass only runs the title binding's
        // pending work.
        this.executeBindingsOn(this.titleView);
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPersonInfoBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityPersonInfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_person_info, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPersonInfoBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return ActivityPersonInfoBinding.bind(inflater.inflate(R.layout.activity_person_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        return ActivityPersonInfoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_person_info_0 is accepted. A view from another
        // layout, or one with no tag, fails with a RuntimeException that shows the tag found.
        if (!"layout/activity_person_info_0".equals(view.getTag())) {
            throw (new RuntimeException(("view tag isn't correct on view:" + view.getTag())));
        }
        return ((ActivityPersonInfoBinding) (new ActivityPersonInfoBinding(bindingComponent, view)));
    }
}
