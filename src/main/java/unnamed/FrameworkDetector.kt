/*
 * Classifies the host app as "flutter", "reactNative" or "native" by probing an AppResourceChecker
 * in a fixed order. It is used as a zero-argument function and called through lazy, so the probes
 * run at most once per reporter.
 */
package unnamed

import android.content.pm.PackageManager
import com.renvelia.devicefingerprint.tools.logError

/** Detects whether the host app is built with Flutter, React Native or natively. */
internal class FrameworkDetector(
    private val checker: AppResourceChecker,
) : () -> String {
    override fun invoke(): String = checker.run {
        val flutterIndex = "flutter"
        // Any one of these Flutter markers returns immediately, skipping the metadata lookup and
        // the React Native probes.
        if (hasNativeLibrary(flutterIndex) ||
            hasAsset("flutter_assets") ||
            hasApkEntry("lib/arm64-v8a/libflutter.so") ||
            hasApkEntry("assets/flutter_assets/isolate_snapshot_data")
        ) {
            return flutterIndex
        }
        // If the metadata lookup fails, the error is logged and treated as not Flutter, so
        // detection continues.
        val isFlutterEmbed = runCatching {
            val appInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            appInfo.metaData?.containsKey("flutterEmbedding") == true
        }.getOrElse {
            logError(it)
            false
        }
        val reactNativeIndex = "reactNative"
        val isReactNative = hasNativeLibrary("reactnativejni") ||
                hasNativeLibrary("fbjni") ||
                hasApkEntry("assets/index.android.bundle") ||
                hasAsset("index.android.bundle")
        // Flutter embedding metadata takes precedence over React Native markers, so an app that
        // has both reports "flutter".
        if (isFlutterEmbed) flutterIndex else if (isReactNative) reactNativeIndex else "native"
    }
}
