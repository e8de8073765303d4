/*
 * Dagger factory that builds a new GsfIdReader on each get. The value from the provider named
 * contextProvider is cast to ContentResolver, not Context, so it must be bound to a resolver.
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
public final class GsfIdReaderFactory implements Factory {

    public final Provider contextProvider;

    public GsfIdReaderFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        return new GsfIdReader((ContentResolver) this.contextProvider.get());
    }
}
