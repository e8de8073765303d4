/*
 * Dagger factory that returns a new InstalledAppCollector built from the injected Context on each
 * get() call, without caching.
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
public final class ContextServiceFactory implements Factory<InstalledAppCollector> {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final InstalledAppCollector get() {
        // No null check is made on the Context before it is passed to the collector's constructor.
        Context context = this.contextProvider.get();
        return new InstalledAppCollector(context);
    }
}
