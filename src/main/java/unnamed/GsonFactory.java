/*
 * Dagger factory with no dependencies that returns the Gson from the static
 * AppModule2.provideGson. It fails fast through Preconditions.checkNotNullFromProvides if the
 * module returns null.
 */
package unnamed;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GsonFactory implements Factory<Gson> {
    @Override
    public final Gson get() {
        Gson provideGson = AppModule2.provideGson();
        Preconditions.checkNotNullFromProvides(provideGson);
        return provideGson;
    }
}
