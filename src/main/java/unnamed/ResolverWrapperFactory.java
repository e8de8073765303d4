/*
 * Dagger factory that wraps the injected ContentResolver in a new ContentResolverHolder each time
 * get() runs. It depends on a ContentResolver provider rather than on a Context.
 */
package unnamed;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResolverWrapperFactory implements Factory<ContentResolverHolder> {
    public final Provider<ContentResolver> contentResolverProvider;

    public ResolverWrapperFactory(Provider<ContentResolver> provider) {
        this.contentResolverProvider = provider;
    }

    @Override
    public final ContentResolverHolder get() {
        // The resolver is fetched per call and handed over unchanged, with no null check in this
        // class.
        ContentResolver contentResolver = this.contentResolverProvider.get();
        return new ContentResolverHolder(contentResolver);
    }
}
