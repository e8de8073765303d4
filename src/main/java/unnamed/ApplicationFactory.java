/*
 * Dagger factory that passes the bound Application through AppModule2.provideApplication and
 * returns the result after a null check.
 */
package unnamed;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ApplicationFactory implements Factory {

    public final Factory applicationProvider;

    /**
     * The module argument is not stored, because provideApplication is called statically.
     */
    public ApplicationFactory(AppModule2 module, InstanceFactory applicationProvider2) {
        this.applicationProvider = applicationProvider2;
    }

    @Override
    public Object get() {
        Application instance2 = AppModule2.provideApplication((Application) this.applicationProvider.get());
        // Throws if the provides method returned null, so a null never reaches an injection site.
        Preconditions.checkNotNullFromProvides(instance2);
        return instance2;
    }
}
