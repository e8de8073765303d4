/*
 * Dagger factory that builds a new CallInfoProvider on each get, supplying the Context taken from
 * its provider at call time; a non-Context value fails the cast.
 */
package unnamed;

import android.content.Context;

import com.renvelia.devicefingerprint.datacollectors.CallInfoProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallInfoProviderFactory implements Factory {

    public final Provider contextProvider;

    public CallInfoProviderFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        return new CallInfoProvider((Context) this.contextProvider.get());
    }
}
