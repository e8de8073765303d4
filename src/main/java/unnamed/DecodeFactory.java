/*
 * Dagger factory that gets a FingerprintDecoder from the static
 * AppModule2.provideFingerprintDecoder, using the provided Context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DecodeFactory implements Factory {

    public final Provider contextProvider;

    /**
     * The module instance is accepted but not kept, because the provides method is static.
     */
    public DecodeFactory(AppModule2 module, Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        FingerprintDecoder provideFingerprintDecoder = AppModule2.provideFingerprintDecoder((Context) this.contextProvider.get());
        // Throws if the provides method returned null, so injection never receives a null decoder.
        Preconditions.checkNotNullFromProvides(provideFingerprintDecoder);
        return provideFingerprintDecoder;
    }
}
