/*
 * Dagger factory that creates a new WallpaperInspector from the provided Context on each get()
 * call; nothing is cached here.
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
public final class ErrorHandlerFactory implements Factory<WallpaperInspector> {
    public final Provider<Context> contextProvider;

    public ErrorHandlerFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public final WallpaperInspector get() {
        // The Context is resolved per call, so every inspector is built from the provider's
        // current value.
        Context context = this.contextProvider.get();
        return new WallpaperInspector(context);
    }
}
