/*
 * Dagger factory that creates a new TryHandler from the injected Context on every get() call;
 * nothing is cached.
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
public final class TryHandlerFactory implements Factory<TryHandler> {
    public final Provider<Context> contextProvider;

    public TryHandlerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final TryHandler get() {
        // Each call fetches the Context again, so two calls produce two separate handlers.
        Context context = this.contextProvider.get();
        return new TryHandler(context);
    }
}
