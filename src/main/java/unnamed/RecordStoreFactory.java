/*
 * Dagger factory that returns a new LocationHelper built from the injected Context every time
 * get() runs, without caching.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordStoreFactory implements Factory<LocationHelper> {
    public final Provider<Context> contextProvider;

    public RecordStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final LocationHelper get() {
        // The Context is obtained lazily here, so constructing the factory does not touch the
        // provider.
        Context context = this.contextProvider.get();
        return new LocationHelper(context);
    }
}
