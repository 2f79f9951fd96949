/*
 * Fills the three injectable fields of an IndexMainActivity from Dagger providers. The
 * constructor, or the static create factory, stores one provider per field. injectMembers then
 * asks each provider for a value and writes it straight into the activity, so those fields cannot
 * be private.
 */
package dfcy.com.creditcard.view.actvity;

import dagger.MembersInjector;

import dfcy.com.creditcard.data.local.PreferencesHelper;
import dfcy.com.creditcard.data.remote.WebService;
import dfcy.com.creditcard.viewModel.MainViewModel;

import javax.inject.Provider;

public final class IndexMainActivity_MembersInjector implements MembersInjector<IndexMainActivity> {
    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<WebService> webServiceProvider;

    private final Provider<MainViewModel> mViewModelProvider;

    public IndexMainActivity_MembersInjector(Provider<PreferencesHelper> preferencesHelperProvider, Provider<WebService> webServiceProvider, Provider<MainViewModel> mViewModelProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and only fails later, at get().
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
        assert webServiceProvider != null;
        this.webServiceProvider = webServiceProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<IndexMainActivity> create(Provider<PreferencesHelper> preferencesHelperProvider, Provider<WebService> webServiceProvider, Provider<MainViewModel> mViewModelProvider) {
        return new IndexMainActivity_MembersInjector(preferencesHelperProvider, webServiceProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(IndexMainActivity instance) {
        // A null target gets an explicit NullPointerException before any provider is consulted.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.preferencesHelper = preferencesHelperProvider.get();
            instance.webService = webServiceProvider.get();
            instance.mViewModel = mViewModelProvider.get();
        }
    }

    /**
     * Sets only mViewModel and leaves the other two fields as they are; unlike injectMembers, it
     * does not null-check instance.
     */
    public static void injectMViewModel(IndexMainActivity instance, Provider<MainViewModel> mViewModelProvider) {
        instance.mViewModel = mViewModelProvider.get();
    }
}
