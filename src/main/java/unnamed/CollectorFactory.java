/*
 * Dagger factory with no inputs that returns a new CpuInfoReader on each get. InstanceHolder keeps
 * one shared factory object, created when the holder class is first used.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CollectorFactory implements Factory {

    public static final class InstanceHolder {
        public static final CollectorFactory INSTANCE = new CollectorFactory();
    }

    @Override
    public Object get() {
        return new CpuInfoReader();
    }
}
