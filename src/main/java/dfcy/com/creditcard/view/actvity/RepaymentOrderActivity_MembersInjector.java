/*
 * Fills a RepaymentOrderActivity's webService and preferencesHelper fields from two providers
 * supplied through the constructor or create. injectMembers asks each provider for a value on
 * every call and throws a NullPointerException with a message when the target is null. Each static
 * helper sets one field and does no null check. The constructor's null checks are assert
 * statements, active only when assertions are enabled.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class RepaymentOrderActivity_MembersInjector implements MembersInjector<RepaymentOrderActivity> {
    private final Provider<WebService> webServiceProvider;
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public RepaymentOrderActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<RepaymentOrderActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new RepaymentOrderActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
    }

    @Override
    public void injectMembers(RepaymentOrderActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.webService = this.webServiceProvider.get();
        instance.preferencesHelper = this.preferencesHelperProvider.get();
    }

    /**
     * Writes only webService; a null instance fails at the field write, without the message that
     * injectMembers gives.
     */
    public static void injectWebService(RepaymentOrderActivity instance, Provider<WebService> webServiceProvider) {
        instance.webService = webServiceProvider.get();
    }

    public static void injectPreferencesHelper(RepaymentOrderActivity instance, Provider<PreferencesHelper> preferencesHelperProvider) {
        instance.preferencesHelper = preferencesHelperProvider.get();
    }
}
