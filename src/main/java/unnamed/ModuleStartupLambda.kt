package unnamed

import com.renvelia.devicefingerprint.tools.logError

internal class ModuleStartupLambda {
  suspend fun invoke() {
    // A failing module is logged and the remaining ones still run
    DeviceVerifier.modules.values.forEach {
      try {
        // Results are discarded. Modules run one after another in map iteration order.
        it.getResult()
      } catch (e: Throwable) {
        logError(e)
      }
    }
  }
}
