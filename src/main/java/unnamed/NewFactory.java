/*
 * Dagger factory that builds a new SecurityStateChecker on each get, from the Context its provider
 * supplies when get runs; a non-Context value fails the cast.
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
public final class NewFactory implements Factory {

    public final Provider contextProvider;

    public NewFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        return new SecurityStateChecker((Context) this.contextProvider.get());
    }
}
