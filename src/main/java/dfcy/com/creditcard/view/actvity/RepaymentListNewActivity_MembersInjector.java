/*
 * Sets a RepaymentListNewActivity's webService and preferencesHelper from the providers given to
 * the constructor or to create. injectMembers pulls one value from each provider per call and
 * throws a NullPointerException with a message for a null target. The static helpers assign one
 * field each without that check. The constructor's null checks are assert statements and run only
 * when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class RepaymentListNewActivity_MembersInjector implements MembersInjector<RepaymentListNewActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public RepaymentListNewActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<RepaymentListNewActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new RepaymentListNewActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
    }

    @Override
    public void injectMembers(RepaymentListNewActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = this.webServiceProvider.get();
        instance.preferencesHelper = this.preferencesHelperProvider.get();
    }

    /**
     * Assigns only webService; a null instance fails at the field write, without the message that
     * injectMembers gives.
     */
    public static void injectWebService(RepaymentListNewActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectPreferencesHelper(RepaymentListNewActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
        instance.preferencesHelper = preferencesHelperProvider.get();
    }
}
