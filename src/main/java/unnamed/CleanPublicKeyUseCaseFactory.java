/*
 * Dagger factory with no inputs that returns a new CleanPublicKeyUseCase on every get.
 */
package unnamed;

import com.renvelia.devicefingerprint.usecases.CleanPublicKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CleanPublicKeyUseCaseFactory implements Factory {
    @Override
    public Object get() {
        return new CleanPublicKeyUseCase();
    }

    /**
     * Holder is an empty nested class with no fields or methods.
     */
    public static final class Holder {
    }
}
