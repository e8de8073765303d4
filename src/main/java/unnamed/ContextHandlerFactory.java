/*
 * Dagger factory that creates a new CameraInjectionCollector from the provided Context on every
 * get() call, with no scoping or caching in this class.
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
public final class ContextHandlerFactory implements Factory<CameraInjectionCollector> {
    public final Provider<Context> contextProvider;

    public ContextHandlerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final CameraInjectionCollector get() {
        // The Context is fetched per call rather than held, so each collector is built from
        // whatever the provider returns at that moment.
        Context context = this.contextProvider.get();
        return new CameraInjectionCollector(context);
    }
}
