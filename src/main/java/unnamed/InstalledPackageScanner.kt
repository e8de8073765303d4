package unnamed

import android.content.Context
import com.renvelia.base.BaseUtils
import com.renvelia.devicefingerprint.tools.logError
import javax.inject.Inject

class InstalledPackageScanner @Inject constructor(private val context: Context) {
    fun findInstalledPackages(): List<String> = try {
        val pm = context.packageManager
        val knownPackages: Array<String> =
            primaryNames + secondaryNames + tertiaryNames + primaryList + secondaryList + tertiaryList
        // Keeps only the installed names, in the order of the combined array.
        knownPackages.filterTo(mutableListOf()) { BaseUtils.isPackageInstalled(pm, it) }.toList()
    } catch (e: Throwable) {
        // Any failure yields an empty list, never a partial one.
        e.logError()
        emptyList()
    }

    // The SDK's lists of risky apps are hidden strings (Paranoid) in no file of the tree: none is recalled or decoded.
    private companion object {
        val primaryNames = emptyArray<String>()
        val secondaryNames = emptyArray<String>()
        val tertiaryNames = emptyArray<String>()
        val primaryList = emptyArray<String>()
        val secondaryList = emptyArray<String>()
        val tertiaryList = emptyArray<String>()
    }
}
