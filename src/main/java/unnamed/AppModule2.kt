/*
 * Dagger module of static provider methods that build app-wide objects from what Dagger passes in.
 * They return the Application and the context's ContentResolver, and construct AppInfo,
 * VerifyRoot, Gson, PreferenceStore, an IO dispatcher wrapper and FingerprintDecoder. No provider
 * carries a scope annotation, so Dagger runs the method again for each injection site.
 */
package unnamed

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import com.renvelia.base.AppInfo
import com.renvelia.base.Environment
import com.renvelia.base.coroutines.CoroutineContextProviderImpl
import com.renvelia.checkRoot.VerifyRoot
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
object AppModule2 {

  @Provides
  @JvmStatic
  fun provideApplication(application: Application): Application {
    return application
  }

  @Provides
  @JvmStatic
  fun provideContentResolver(context: Context): ContentResolver {
    return context.contentResolver
  }

  @Provides
  @JvmStatic
  fun provideAppInfo(context: Context): AppInfo {
    return AppInfo(context)
  }

  @Provides
  @JvmStatic
  fun provideVerifyRoot(context: Context): VerifyRoot {
    return VerifyRoot()
  }

  @Provides
  @JvmStatic
  fun provideGson() = Gson()

  @Provides
  @JvmStatic
  fun provideEnvironmentHolder(context: Context, environment: Environment): PreferenceStore {
    return PreferenceStore(context, environment)
  }

  @Provides
  @JvmStatic
  fun provideIoDispatcher(): IOCoroutineDispatcher {
    // Each call makes a new provider and a new CoroutineScope over its ioDispatcher, so injection
    // sites do not share one scope.
    val coroutineContextProvider = CoroutineContextProviderImpl()
    return IOCoroutineDispatcher(CoroutineScope(coroutineContextProvider.ioDispatcher.value))
  }

  @Provides
  @JvmStatic
  fun provideFingerprintDecoder(context: Context): FingerprintDecoder {
    return FingerprintDecoder(FingerprintManagerCompat.from(context))
  }
}
