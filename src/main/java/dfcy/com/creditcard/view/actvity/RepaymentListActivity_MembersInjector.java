/*
 * Fills a RepaymentListActivity's webService and preferencesHelper fields from the two providers
 * passed to the constructor or to create. injectMembers takes a new value from each provider on
 * every call. A null target makes it throw a NullPointerException with a message. The two static
 * helpers each set one field and skip that check. The constructor's null checks are Java assert
 * statements, so they run only when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RepaymentListActivity_MembersInjector implements MembersInjector<RepaymentListActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public RepaymentListActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<RepaymentListActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new RepaymentListActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
    }

    @Override
    public void injectMembers(RepaymentListActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = this.webServiceProvider.get();
        instance.preferencesHelper = this.preferencesHelperProvider.get();
    }

    /**
     * Sets only webService; a null instance fails at the field write, without the message that
     * injectMembers gives.
     */
    public static void injectWebService(RepaymentListActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectPreferencesHelper(RepaymentListActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
        instance.preferencesHelper = preferencesHelperProvider.get();
    }
}
