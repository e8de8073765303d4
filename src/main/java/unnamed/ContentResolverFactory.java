/*
 * Dagger factory that supplies the Android ContentResolver by passing the current Context to the
 * static AppModule2.provideContentResolver. ResolverWrapperFactory takes a provider of this same
 * type to build its ContentResolverHolder.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentResolverFactory implements Factory<ContentResolver> {
    public final Provider<Context> contextProvider;

    /**
     * The module instance is ignored because provideContentResolver is static; only the Context
     * provider is kept for get().
     */
    public ContentResolverFactory(AppModule2 appModule2, Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * A resolver is fetched on every call and passes through Preconditions.checkNotNullFromProvides before being
     * returned.
     */
    @Override
    public final ContentResolver get() {
        ContentResolver provideContentResolver = AppModule2.provideContentResolver(this.contextProvider.get());
        Preconditions.checkNotNullFromProvides(provideContentResolver);
        return provideContentResolver;
    }
}
