/*
 * Dagger factory needing no inputs that returns a new EmptyInjectableTarget on each get. The
 * nested holder keeps a single shared factory instance, created on first use.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EmptyInjectableFactory implements Factory {
    @Override
    public Object get() {
        return new EmptyInjectableTarget();
    }

    public static final class InstanceHolder {
        public static final EmptyInjectableFactory INSTANCE = new EmptyInjectableFactory();
    }
}
