/*
 * Dagger factory that creates a new SignatureProvider from the injected Context for every get()
 * call; no instance is held here.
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
public final class SignatureProviderFactory implements Factory<SignatureProvider> {
    public final Provider<Context> contextProvider;

    public SignatureProviderFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final SignatureProvider get() {
        // No null check is made on the Context before it reaches the SignatureProvider
        // constructor.
        Context context = this.contextProvider.get();
        return new SignatureProvider(context);
    }
}
