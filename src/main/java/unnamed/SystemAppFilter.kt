package unnamed

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`

/**
 * Matches packages whose source dir contains the given marker or that are flagged as system apps.
 */
object SystemAppFilter : (PackageInfo) -> Boolean {
    /**
     * A package counts when its source dir contains the fixed marker or it carries the system or
     * updated-system flag.
     */
    override fun invoke(packageInfo: PackageInfo): Boolean {
        val applicationInfo = packageInfo.applicationInfo
        val sourceDir = applicationInfo.sourceDir
        return sourceDir.contains(`Deobfuscator$devicefingerprint$Release`.getString(-14802307896707L), ignoreCase = false) ||
            (applicationInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
    }
}
