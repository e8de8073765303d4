/*
 * Dagger factory that obtains a VerifyRoot by passing the provided Context to the static
 * AppModule2.provideVerifyRoot.
 */
package unnamed;

import android.content.Context;

import com.renvelia.checkRoot.VerifyRoot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyRootFactory implements Factory<VerifyRoot> {
    public final Provider<Context> contextProvider;

    /**
     * The AppModule2 instance is accepted but not stored, since the provider method is called
     * statically; only the Context provider is kept for get().
     */
    public VerifyRootFactory(AppModule2 appModule2, Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Runs on every request; the result passes through Preconditions.checkNotNullFromProvides before it reaches the
     * caller.
     */
    @Override
    public final VerifyRoot get() {
        VerifyRoot provideVerifyRoot = AppModule2.provideVerifyRoot(this.contextProvider.get());
        Preconditions.checkNotNullFromProvides(provideVerifyRoot);
        return provideVerifyRoot;
    }
}
