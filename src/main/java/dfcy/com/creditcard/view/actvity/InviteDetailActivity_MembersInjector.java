/*
 * Assigns the WebService field of an InviteDetailActivity from a Dagger provider, with one get()
 * per injectMembers call; create is a static factory for the constructor.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.remote.WebService;

import javax.inject.Provider;

public final class InviteDetailActivity_MembersInjector implements MembersInjector<InviteDetailActivity> {
    private final Provider<WebService> webServiceProvider;

    public InviteDetailActivity_MembersInjector(Provider<WebService> webServiceProvider) {
        // The assert is checked only when JVM assertions are enabled.
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
    }

    public static MembersInjector<InviteDetailActivity> create(Provider<WebService> webServiceProvider) {
        return new InviteDetailActivity_MembersInjector(webServiceProvider);
    }

    @Override
    public void injectMembers(InviteDetailActivity instance) {
        // A null target throws before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.webService = webServiceProvider.get();
        }
    }
}
