/*
 * Fills BorrowingActivity's webService field from a Provider held since construction.
 * injectMembers rejects a null activity and takes a value from the provider on every call. The
 * static injectWebService does the same assignment with a caller's provider and without the null
 * check.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class BorrowingActivity_MembersInjector implements MembersInjector<BorrowingActivity> {
    private final Provider<WebService> webServiceProvider;

    /**
     * The provider must not be null; the assert checks this only when assertions are enabled.
     */
    public BorrowingActivity_MembersInjector(Provider<WebService> webServiceProvider) {
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<BorrowingActivity> create(Provider<WebService> webServiceProvider) {
        return new BorrowingActivity_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(BorrowingActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = this.webServiceProvider.get();
        }
    }

    public static void injectWebService(BorrowingActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }
}
