/*
 * Wraps the inflated activity_my_loan view tree in one binding object. mapBindings fills 7 slots:
 * slot 0 is the root LinearLayout, slot 1 is the included common_title_blue binding, and slots 2
 * to 6 are the five id-tagged views. The constructor casts each slot into a public final field.
 * Dirty flags work as in the other bindings: bit 0x1 marks title changes, bit 0x2 marks a full
 * invalidation, and executeBindings only forwards to the title binding.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityMyLoanBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {dfcy.com.creditcard.R.layout.common_title_blue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(dfcy.com.creditcard.R.id.ll_data, 2);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.refreshLayout, 3);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rv_loan_list, 4);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.rl_no_data, 5);
    sViewsWithIds.put(dfcy.com.creditcard.R.id.to_apply_loan, 6);
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public final LinearLayout llData;
  /**
   * Here the root LinearLayout from slot 0 is exposed as a public field rather than kept private.
   */
  public final LinearLayout llLoanList;
  public final SmartRefreshLayout refreshLayout;
  public final LinearLayout rlNoData;
  /**
   * Nothing in this binding sets an adapter or data on this RecyclerView; it only holds the view
   * found in slot 4.
   */
  public final RecyclerView rvLoanList;
  public final CommonTitleBlueBinding titleView;
  public final TextView toApplyLoan;

  public ActivityMyLoanBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // The count of 7 covers slot indexes 0 to 6, the highest being to_apply_loan in slot 6.
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.llData = (android.widget.LinearLayout) bindings[2];
    this.llLoanList = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag that bind and mapBindings rely on; setRootTag below attaches this
    // binding to the root instead.
    this.llLoanList.setTag(null);
    this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
    this.rlNoData = (android.widget.LinearLayout) bindings[5];
    this.rvLoanList = (android.support.v7.widget.RecyclerView) bindings[4];
    this.titleView = (dfcy.com.creditcard.databinding.CommonTitleBlueBinding) bindings[1];
    // Routes rebind requests from the title binding through this binding.
    setContainedBinding(this.titleView);
    this.toApplyLoan = (android.widget.TextView) bindings[6];
    setRootTag(root);
    // Placed after every field is set, because it calls titleView.invalidateAll().
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    titleView.invalidateAll();
    requestRebind();
  }

  /**
   * True while this binding's flags are non-zero or the title binding still has pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
    }
    return false;
  }

  /**
   * Only local field 0, the title binding, is observed; field id 0 from it sets bit 0x1.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleBlueBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleView(dfcy.com.creditcard.databinding.CommonTitleBlueBinding titleView, int fieldId) {
    switch (fieldId) {
      case 0 : {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  /**
   * Reads and zeroes the flags under the lock, then only runs the title binding's pending
   * bindings.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleView);
  }

  public static ActivityMyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMyLoanBinding>inflate(inflater, dfcy.com.creditcard.R.layout.activity_my_loan, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyLoanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyLoanBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(dfcy.com.creditcard.R.layout.activity_my_loan, null, false), bindingComponent);
  }
  public static ActivityMyLoanBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Rejects any view whose tag is not layout/activity_my_loan_0 with a RuntimeException that
   * reports the tag found.
   */
  public static ActivityMyLoanBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_my_loan_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyLoanBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
