/*
 * Dagger factory that builds an AppInfo from the injected Context. It calls the static
 * AppModule2.provideAppInfo each time get() runs, so nothing is cached in this class.
 */
package unnamed;

import android.content.Context;

import com.renvelia.base.AppInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppInfoFactory implements Factory<AppInfo> {
    public final Provider<Context> contextProvider;

    /**
     * The AppModule2 argument is not stored, because provideAppInfo is static; only the Context
     * provider is kept for get().
     */
    public AppInfoFactory(AppModule2 appModule2, Provider<Context> provider) {
        this.contextProvider = provider;
    }

    /**
     * Runs per request; the AppInfo passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    @Override
    public final AppInfo get() {
        AppInfo provideAppInfo = AppModule2.provideAppInfo(this.contextProvider.get());
        Preconditions.checkNotNullFromProvides(provideAppInfo);
        return provideAppInfo;
    }
}
