/*
 * Binds the activity_system_setting layout to typed view fields and two child bindings. Unlike the
 * single-parent case, the includes sit under two different parents: layout_update_version is
 * inside the root (slot 0) and fills slot 2, while common_title_blue is inside the RelativeLayout
 * at slot 1 and fills slot 3. The constructor has mapBindings fill 18 slots and casts them into
 * fields. Changes in titleView or rlUpdateVersion set bits 0x1 and 0x2 of mDirtyFlags, and
 * invalidateAll, hasPendingBindings and executeBindings forward to both children. The static bind
 * overloads check the root's tag before constructing.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dfcy.com.creditcard.R;

public class ActivitySystemSettingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // views
    public final RelativeLayout aboutLayout;
    public final RelativeLayout aboutUs;
    public final RelativeLayout customService;
    public final RelativeLayout feedBackAdvice;
    public final ImageView ivClearCache;
    public final ImageView ivVersionImage;
    public final View lineBg9;
    public final LinearLayout llContent;
    public final TextView newVersionImg;
    public final RelativeLayout shareFriends;
    public final TextView tvLoginBack;
    public final TextView tvXieyi;
    public final TextView tvYinsi;
    public final RelativeLayout versionDetection;
    public final TextView versionUpdate;
    /**
     * The RelativeLayout at slot 1, which hosts the title include; it is kept private only so its
     * tag can be cleared.
     */
    private final RelativeLayout mboundView1;
    public final LayoutUpdateVersionBinding rlUpdateVersion;
    public final CommonTitleBlueBinding titleView;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 18 slots: the root, the parent at slot 1, the includes at 2 and 3, and the views found
        // by id at 4 to 17.
        sIncludes = new IncludedLayouts(18);
        // The first argument is the parent's slot: 0 means the update-version include is inside
        // the root.
        sIncludes.setIncludes(0, 
            new String[] {"layout_update_version"},
            new int[] {2},
            new int[] {R.layout.layout_update_version});
        // Parent slot 1, so the title include is found inside mboundView1 rather than directly
        // under the root.
        sIncludes.setIncludes(1, 
            new String[] {"common_title_blue"},
            new int[] {3},
            new int[] {R.layout.common_title_blue});
        // 14 id entries, slots 4 to 17; each index must match the cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.about_us, 5);
        sViewsWithIds.put(R.id.iv_clear_cache, 6);
        sViewsWithIds.put(R.id.feed_back_advice, 7);
        sViewsWithIds.put(R.id.custom_service, 8);
        sViewsWithIds.put(R.id.share_friends, 9);
        sViewsWithIds.put(R.id.line_bg9, 10);
        sViewsWithIds.put(R.id.version_detection, 11);
        sViewsWithIds.put(R.id.new_version_img, 12);
        sViewsWithIds.put(R.id.iv_version_image, 13);
        sViewsWithIds.put(R.id.version_update, 14);
        sViewsWithIds.put(R.id.tv_login_back, 15);
        sViewsWithIds.put(R.id.tv_xieyi, 16);
        sViewsWithIds.put(R.id.tv_yinsi, 17);
    }
    public ActivitySystemSettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed fields: localFieldId 0 is titleView and 1 is rlUpdateVersion.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.aboutLayout = (RelativeLayout) bindings[0];
        // Here the root is exposed as the public field aboutLayout, and its tag is cleared like
        // the other mapped parent's.
        this.aboutLayout.setTag(null);
        this.aboutUs = (RelativeLayout) bindings[5];
        this.customService = (RelativeLayout) bindings[8];
        this.feedBackAdvice = (RelativeLayout) bindings[7];
        this.ivClearCache = (ImageView) bindings[6];
        this.ivVersionImage = (ImageView) bindings[13];
        this.lineBg9 = (View) bindings[10];
        this.llContent = (LinearLayout) bindings[4];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.newVersionImg = (TextView) bindings[12];
        this.rlUpdateVersion = (LayoutUpdateVersionBinding) bindings[2];
        // Links the child so a rebind it requests is routed through this binding; titleView is
        // linked the same way.
        setContainedBinding(this.rlUpdateVersion);
        this.shareFriends = (RelativeLayout) bindings[9];
        this.titleView = (CommonTitleBlueBinding) bindings[3];
        setContainedBinding(this.titleView);
        this.tvLoginBack = (TextView) bindings[15];
        this.tvXieyi = (TextView) bindings[16];
        this.tvYinsi = (TextView) bindings[17];
        this.versionDetection = (RelativeLayout) bindings[11];
        this.versionUpdate = (TextView) bindings[14];
        // Stores this binding on the root view so DataBindingUtil can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the null entry in the flag map; the children are invalidated
                // directly instead.
                mDirtyFlags = 0x4L;
        }
        rlUpdateVersion.invalidateAll();
        titleView.invalidateAll();
        // Schedules a binding pass rather than running one now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits first, then rlUpdateVersion, then titleView; the first with pending work
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlUpdateVersion.hasPendingBindings()) {
            return true;
        }
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // No variables are declared, so every id is rejected.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the flag map (0 is titleView, 1 is rlUpdateVersion), not the order the
        // children are invalidated or executed in; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
            case 1 :
                return onChangeRlUpdateVersion((LayoutUpdateVersionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        // fieldId 0 sets bit 0x1 and counts as a change; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlUpdateVersion(LayoutUpdateVersionBinding RlUpdateVersion, int fieldId) {
        // fieldId 0 sets bit 0x2; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so changes arriving mid-pass stay for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs rlUpdateVersion's pending bindings before titleView's.
        executeBindingsOn(rlUpdateVersion);
        executeBindingsOn(titleView);
    }
    public static ActivitySystemSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySystemSettingBinding>inflate(inflater, R.layout.activity_system_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySystemSettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemSettingBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_system_setting, null, false), bindingComponent);
    }
    public static ActivitySystemSettingBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySystemSettingBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of activity_system_setting carries this tag; any other view, or a null
        // tag, throws.
        if (!"layout/activity_system_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySystemSettingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleView
        flag 1 (0x2L): rlUpdateVersion
        flag 2 (0x4L): null
    flag mapping end*/
}
