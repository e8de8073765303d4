/*
 * Dagger factory that creates a new CellInfoReader from the provided Context every time get()
 * runs; nothing is cached.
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
public final class ContextStoreFactory implements Factory<CellInfoReader> {
    public final Provider<Context> contextProvider;

    public ContextStoreFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final CellInfoReader get() {
        // The Context comes from the provider per call, so each reader gets the provider's current
        // value.
        Context context = this.contextProvider.get();
        return new CellInfoReader(context);
    }
}
