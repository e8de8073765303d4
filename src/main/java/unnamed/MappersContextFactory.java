/*
 * Dagger factory that builds a new StorageChecker from two dependencies, a Context and an
 * NDKMappers, each fetched from its own provider on every get() call.
 */
package unnamed;

import android.content.Context;

import com.renvelia.devicefingerprint.tools.NDKMappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MappersContextFactory implements Factory<StorageChecker> {
    public final Provider<Context> contextProvider;
    public final Provider<NDKMappers> mappersProvider;

    public MappersContextFactory(Provider<Context> provider, Provider<NDKMappers> provider2) {
        this.contextProvider = provider;
        this.mappersProvider = provider2;
    }

    @Override
    public final StorageChecker get() {
        Context context = this.contextProvider.get();
        // Both providers are queried per call with no caching, so how the NDKMappers provider is
        // bound decides whether the mapper instance is shared.
        NDKMappers nDKMappers = this.mappersProvider.get();
        return new StorageChecker(context, nDKMappers);
    }
}
