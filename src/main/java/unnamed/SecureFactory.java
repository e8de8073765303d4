/*
 * Dagger factory with no inputs that returns a new SecureComponent on each get. InstanceHolder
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
public final class SecureFactory implements Factory {

    @Override
    public Object get() {
        return new SecureComponent();
    }

    public static final class InstanceHolder {

        public static final SecureFactory INSTANCE = new SecureFactory();
    }
}
