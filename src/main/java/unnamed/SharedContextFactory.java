/*
 * Dagger factory that builds a new AppResourceChecker from the provided Context each time get() is
 * called, with nothing cached.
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
public final class SharedContextFactory implements Factory<AppResourceChecker> {
    public final Provider<Context> contextProvider;

    public SharedContextFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final AppResourceChecker get() {
        // The Context is looked up per call, so each checker is built from whatever the provider
        // returns at that moment.
        Context context = this.contextProvider.get();
        return new AppResourceChecker(context);
    }
}
