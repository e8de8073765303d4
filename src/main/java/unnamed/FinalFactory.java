/*
 * Dagger factory with no inputs that returns a new GpuInfoCollector on each get. InstanceHolder
 * keeps one shared factory instance, created when the holder is first used.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FinalFactory implements Factory {
    @Override
    public Object get() {
        return new GpuInfoCollector();
    }

    public static final class InstanceHolder {
        public static final FinalFactory INSTANCE = new FinalFactory();
    }
}
