/*
 * Dagger factory that, through one shared enum instance, builds a new HttpClient on each get()
 * call.
 */
package dfcy.com.creditcard.data.remote;

import dagger.internal.Factory;

public enum HttpClient_Factory implements Factory<HttpClient> {
    INSTANCE;

    @Override
    public HttpClient get() {
        return new HttpClient();
    }

    public static Factory<HttpClient> create() {
        return INSTANCE;
    }
}
