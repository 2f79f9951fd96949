/*
 * Wraps the inflated activity_my_loan_no layout, which holds the included common_title_blue
 * binding and one to_apply_loan TextView. mapBindings fills 3 slots: 0 is the root, 1 is the title
 * binding and 2 is the TextView. The constructor casts each slot, registers the title binding and
 * then invalidates. Flag bits and the rebind path match ActivityMyLoanBinding: 0x1 marks title
 * changes, 0x2 marks a full invalidation, and executeBindings only forwards to the title binding.
 */
package dfcy.com.creditcard.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ActivityMyLoanNoBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root, the include and one id-tagged view.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"common_title_blue"},
            new int[] {1},
            new int[] {dfcy.com.creditcard.R.layout.common_title_blue});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(dfcy.com.creditcard.R.id.to_apply_loan, 2);
  }
  /**
   * -1 sets all bits until invalidateAll in the constructor narrows them to 0x2.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout mboundView0;
  public final CommonTitleBlueBinding titleView;
  public final TextView toApplyLoan;

  public ActivityMyLoanNoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag consumed by bind and mapBindings before setRootTag attaches this binding to
    // the root.
    this.mboundView0.setTag(null);
    this.titleView = (dfcy.com.creditcard.databinding.CommonTitleBlueBinding) bindings[1];
    setContainedBinding(this.titleView);
    this.toApplyLoan = (android.widget.TextView) bindings[2];
    setRootTag(root);
    // titleView must already be assigned, because invalidateAll invalidates it too.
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
   * Pending while this binding's flags are non-zero or the title binding reports pending work.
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

  /**
   * No variable ids are handled, so every call returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleView((dfcy.com.creditcard.databinding.CommonTitleBlueBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the title binding sets bit 0x1 and returns true; other ids leave the flags
   * unchanged.
   */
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
   * Zeroes the flags under the lock, then runs only the title binding's pending bindings.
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

  public static ActivityMyLoanNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static ActivityMyLoanNoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivityMyLoanNoBinding>inflate(inflater, dfcy.com.creditcard.R.layout.activity_my_loan_no, root, attachToRoot, bindingComponent);
  }
  public static ActivityMyLoanNoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent, then passes the root to bind so the tag check still applies.
   */
  public static ActivityMyLoanNoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(dfcy.com.creditcard.R.layout.activity_my_loan_no, null, false), bindingComponent);
  }
  public static ActivityMyLoanNoBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Throws a RuntimeException unless the view's tag is exactly layout/activity_my_loan_no_0.
   */
  public static ActivityMyLoanNoBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/activity_my_loan_no_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityMyLoanNoBinding(bindingComponent, view);
  }
  /* flag mapping
      flag 0 (0x1L): titleView
      flag 1 (0x2L): null
    flag mapping end*/
}
