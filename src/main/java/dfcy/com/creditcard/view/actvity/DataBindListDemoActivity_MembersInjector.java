/*
 * Sets the toastUtil field of a DataBindListDemoActivity from a Provider stored by the
 * constructor. injectMembers throws on a null instance. The static injectToastUtil does the same
 * assignment with a Provider passed in.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.util.ToastUtil;

import javax.inject.Provider;

public final class DataBindListDemoActivity_MembersInjector
    implements MembersInjector<DataBindListDemoActivity> {
  private final Provider<ToastUtil> toastUtilProvider;

  public DataBindListDemoActivity_MembersInjector(Provider<ToastUtil> toastUtilProvider) {
    assert toastUtilProvider != null;
    this.toastUtilProvider = toastUtilProvider;
  }

  public static MembersInjector<DataBindListDemoActivity> create(
      Provider<ToastUtil> toastUtilProvider) {
    return new DataBindListDemoActivity_MembersInjector(toastUtilProvider);
  }

  @Override
  public void injectMembers(DataBindListDemoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get(), so reuse of one ToastUtil depends on the Provider.
    instance.toastUtil = toastUtilProvider.get();
  }

  public static void injectToastUtil(
      DataBindListDemoActivity instance, Provider<ToastUtil> toastUtilProvider) {
    instance.toastUtil = toastUtilProvider.get();
  }
}
