/*
 * Common contract for view models: destroy releases pending work such as subscriptions.
 */
package dfcy.com.creditcard.viewModel;

public interface ViewModel {
    public void destroy();
}
