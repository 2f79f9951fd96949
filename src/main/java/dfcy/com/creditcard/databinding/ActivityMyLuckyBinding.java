/*
 * Turns the inflated my-lucky layout into typed view references. mapBindings walks the view tree
 * once and fills a 15-slot array, and the constructor casts each slot into a public final field.
 * Slot 0 is the root LinearLayout and slot 1 holds the binding of the included title layout, which
 * is the only observed child. A change in the title binding sets a dirty bit, and executeBindings
 * clears the flags and rebinds only the title, since this layout declares no variables of its own.
 * Instances come from the inflate overloads or from bind on an already inflated view that carries
 * the right tag.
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

import dfcy.com.creditcard.R;

public class ActivityMyLuckyBinding extends ViewDataBinding {
    /**
     * 15 slots, one per bound view: index 0 is the root, 1 is the included title, and 2 to 14 are
     * the views keyed in sViewsWithIds.
     */
    private static final IncludedLayouts sIncludes =
            new IncludedLayouts(15);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds one include; its binding goes into slot 1 and is inflated from
        // common_title_blue.
        sIncludes.setIncludes(0,
                new String[]{"common_title_blue"},
                new int[]{1},
                new int[]{R.layout.common_title_blue});
        // Maps each view id to its slot; a view whose id is not listed here is not captured by
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_lucky_tip, 2);
        sViewsWithIds.put(R.id.tv_lucky_num, 3);
        sViewsWithIds.put(R.id.tv_do_lucky, 4);
        sViewsWithIds.put(R.id.img_lucky_money, 5);
        sViewsWithIds.put(R.id.tv_lucky_money, 6);
        sViewsWithIds.put(R.id.tv_lucky_record, 7);
        sViewsWithIds.put(R.id.tv_draw_money, 8);
        sViewsWithIds.put(R.id.img_lucky_invite, 9);
        sViewsWithIds.put(R.id.tv_lucky_account, 10);
        sViewsWithIds.put(R.id.tv_invite_record, 11);
        sViewsWithIds.put(R.id.tv_invite_friend, 12);
        sViewsWithIds.put(R.id.tv_rule, 13);
        sViewsWithIds.put(R.id.img_lucky_tip, 14);
    }

    public final ImageView imgLuckyInvite;
    public final ImageView imgLuckyMoney;
    public final ImageView imgLuckyTip;
    private final LinearLayout mboundView0;
    public final CommonTitleBlueBinding titleView;
    public final TextView tvDoLucky;
    public final TextView tvDrawMoney;
    public final TextView tvInviteFriend;
    public final TextView tvInviteRecord;
    public final TextView tvLuckyAccount;
    public final TextView tvLuckyMoney;
    public final TextView tvLuckyNum;
    public final TextView tvLuckyRecord;
    public final TextView tvLuckyTip;
    public final TextView tvRule;
    /**
     * Starts with every bit set, so all work counts as pending; the constructor's invalidateAll
     * then sets it to 0x2. Bit 0x1 marks a change in the title binding.
     */
    private long mDirtyFlags = -1;

    public ActivityMyLuckyBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the title binding is local field 0, which
        // matches onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.imgLuckyInvite = (ImageView) bindings[9];
        this.imgLuckyMoney = (ImageView) bindings[5];
        this.imgLuckyTip = (ImageView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, so passing this same root to bind again fails
        // its tag test.
        this.mboundView0.setTag(null);
        this.titleView = (CommonTitleBlueBinding) bindings[1];
        // Registers the included title binding as a child of this one, so its rebinds run from
        // executeBindings here.
        setContainedBinding(titleView);
        this.tvDoLucky = (TextView) bindings[4];
        this.tvDrawMoney = (TextView) bindings[8];
        this.tvInviteFriend = (TextView) bindings[12];
        this.tvInviteRecord = (TextView) bindings[11];
        this.tvLuckyAccount = (TextView) bindings[10];
        this.tvLuckyMoney = (TextView) bindings[6];
        this.tvLuckyNum = (TextView) bindings[3];
        this.tvLuckyRecord = (TextView) bindings[7];
        this.tvLuckyTip = (TextView) bindings[2];
        this.tvRule = (TextView) bindings[13];
        setRootTag(root);
        // Schedules the first bind pass; without it, the title would stay unbound until something
        // else invalidated it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so 0x1 becomes 0x2 and a full rebind replaces any
            // partial change.
            mDirtyFlags = 0x2L;
        }
        titleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings is what
        // rebinds it.
        if (titleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleView((CommonTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleView(CommonTitleBlueBinding TitleView, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // For example, flags of 0x0 become 0x1, and hasPendingBindings then reports
                    // true.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears under the lock, so a change that arrives during the bind sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleView);
    }

    public static ActivityMyLuckyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLuckyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityMyLuckyBinding)DataBindingUtil.<ActivityMyLuckyBinding>inflate(inflater, R.layout.activity_my_lucky, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyLuckyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLuckyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_lucky, null, false), bindingComponent);
    }
    public static ActivityMyLuckyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyLuckyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from activity_my_lucky. This includes a root that is
        // already bound, because the constructor nulls its tag.
        if (!"layout/activity_my_lucky_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyLuckyBinding(bindingComponent, view);
    }
}
