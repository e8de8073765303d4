/*
 * Dagger factory that builds a new DeviceContextHolder from two providers, a Context and a
 * KeystoreCipher, both queried anew on every get.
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
public final class ContextReturnFactory implements Factory {
    public final Provider contextProvider;
    public final Provider returnProvider;

    public ContextReturnFactory(Provider context, Provider returnProv) {
        this.contextProvider = context;
        this.returnProvider = returnProv;
    }

    @Override
    public Object get() {
        // Arguments are resolved Context first, then cipher. Each value is cast, so a wrongly
        // typed binding fails with ClassCastException.
        return new DeviceContextHolder(
            (Context) contextProvider.get(),
            (KeystoreCipher) returnProvider.get()
        );
    }
}
