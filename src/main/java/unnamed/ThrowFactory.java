/*
 * Dagger factory that returns a new EncryptionStatusReader built from the provided Context each
 * time get() runs, without caching.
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
public final class ThrowFactory implements Factory<EncryptionStatusReader> {
    public final Provider<Context> contextProvider;

    public ThrowFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final EncryptionStatusReader get() {
        // The Context is resolved lazily per call rather than captured when the factory is
        // constructed.
        Context context = this.contextProvider.get();
        return new EncryptionStatusReader(context);
    }
}
