/*
 * Dagger factory that returns a new DeviceIdStore on each get, built from the Context its provider
 * supplies. No locking or caching happens in this code.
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
public final class SynchronizedFactory implements Factory {

    public final Provider contextProvider;

    public SynchronizedFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        return new DeviceIdStore((Context) this.contextProvider.get());
    }
}
