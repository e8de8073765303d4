/*
 * Dagger factory that returns a new BatteryStatusReader on each get, built from the Context its
 * provider supplies at call time; a non-Context value fails the cast.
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
public final class LocalStoreFactory implements Factory {

    public final Provider contextProvider;

    public LocalStoreFactory(Provider context) {
        this.contextProvider = context;
    }

    @Override
    public Object get() {
        return new BatteryStatusReader((Context) this.contextProvider.get());
    }
}
