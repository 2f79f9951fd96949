/*
 * Assigns the webService and preferencesHelper fields of an InviteFriendsActivity from two Dagger
 * providers. The constructor or static create stores the providers. Each injectMembers call
 * fetches a value from each provider, so whether instances are shared depends on the providers'
 * scope.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class InviteFriendsActivity_MembersInjector implements MembersInjector<InviteFriendsActivity> {
    private final Provider<WebService> webServiceProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    public InviteFriendsActivity_MembersInjector(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        // These asserts run only with JVM assertions enabled; otherwise a null provider is stored
        // and fails at get().
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
    }

    public static MembersInjector<InviteFriendsActivity> create(Provider<WebService> webServiceProvider, Provider<PreferencesHelper> preferencesHelperProvider) {
        return new InviteFriendsActivity_MembersInjector(webServiceProvider, preferencesHelperProvider);
    }

    @Override
    public void injectMembers(InviteFriendsActivity instance) {
        // The null check comes before either provider is called, so nothing is fetched for a null
        // target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = webServiceProvider.get();
            instance.preferencesHelper = preferencesHelperProvider.get();
        }
    }
}
