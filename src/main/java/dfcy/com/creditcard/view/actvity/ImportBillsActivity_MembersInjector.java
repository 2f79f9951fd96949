/*
 * Sets the webService field of an ImportBillsActivity from the Provider given to the constructor
 * or to create. The constructor asserts that the provider is non-null. injectMembers throws
 * NullPointerException for a null activity and otherwise calls get() once per call.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class ImportBillsActivity_MembersInjector implements MembersInjector<ImportBillsActivity> {
  private final Provider<WebService> webServiceProvider;

  public ImportBillsActivity_MembersInjector(Provider<WebService> webServiceProvider) {  
    assert webServiceProvider != null;
    this.webServiceProvider = webServiceProvider;
  }

  public static MembersInjector<ImportBillsActivity> create(Provider<WebService> webServiceProvider) {  
      return new ImportBillsActivity_MembersInjector(webServiceProvider);
  }

  @Override
  public void injectMembers(ImportBillsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.webService = webServiceProvider.get();
  }
}
