/*
 * Dagger factory that creates a new AppSetIdFetcher on each get, using the Context its provider
 * supplies.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppSetIdFetcherFactory implements Factory {

    public final Provider contextProvider;

    public AppSetIdFetcherFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        // The provider is queried on every call and its value is cast, so a non-Context binding
        // fails with ClassCastException.
        return new AppSetIdFetcher((Context) this.contextProvider.get());
    }
}
