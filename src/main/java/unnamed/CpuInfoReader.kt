package unnamed

import com.renvelia.devicefingerprint.tools.logError
import java.io.File
import java.util.HashMap
import java.util.Scanner
import javax.inject.Inject

class CpuInfoReader @Inject constructor() : MapProvider {
    override fun getParams(): Map<String, String> {
        return try {
            parseCpuInfo()
        } catch (e: Throwable) {
            logError(e)
            mapOf()
        }
    }

    private fun parseCpuInfo(): MutableMap<String, String> {
        val map = HashMap<String, String>()
        Scanner(File("/proc/cpuinfo")).use { scanner ->
            while (scanner.hasNextLine()) {
                // Each line is split on ": ", and text after a second separator is dropped. Keys
                // repeated per core keep the last value, and trim strips tabs as well as spaces.
                val data = scanner.nextLine().split(": ")
                if (data.size > 1) {
                    map[data[0].trim { it <= ' ' }] = data[1].trim { it <= ' ' }
                }
            }
        }
        return map
    }
}
