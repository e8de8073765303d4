/*
 * Gathers package information from the PackageManager in views that share one lazily built app
 * list. installedPackages is fetched once per instance and narrowed by SystemAppFilter into
 * appInfos. appInfos is then compared against an exclusion list made of two built-in groups plus a
 * backend-supplied group: getNonExcludedApps returns the apps not on that list, and
 * getMissingPackageNames returns the listed names absent from appInfos. getStorageAppInfos works
 * separately, collecting install times, stat output and the directory modification time for a
 * fixed package list. Every public method logs any Throwable and returns an empty list.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.renvelia.backendconfig.BureauBackendConfig
import com.renvelia.base.BaseUtils
import com.renvelia.devicefingerprint.models.devicedataholder.BApplicationInfo
import com.renvelia.devicefingerprint.models.devicedataholder.SelectAppInfo
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.io.File
import javax.inject.Inject

class InstalledAppCollector @Inject constructor(
    private val context: Context
) {
    companion object {
        /**
         * Kept in the companion object, so these string lookups run once when the class is first
         * initialised and are shared by all instances.
         */
        private val excludedPackagesPrimary = listOf(
            `Deobfuscator$devicefingerprint$Release`.getString(-37642943976835L),
            `Deobfuscator$devicefingerprint$Release`.getString(-37733138290051L),
            `Deobfuscator$devicefingerprint$Release`.getString(-37823332603267L),
            `Deobfuscator$devicefingerprint$Release`.getString(-37913526916483L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38003721229699L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38145455150467L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38222764561795L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38312958875011L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38381678351747L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38476167632259L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38557772010883L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38643671356803L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38738160637315L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38815470048643L),
            `Deobfuscator$devicefingerprint$Release`.getString(-38927139198339L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39017333511555L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39111822792067L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39189132203395L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39287916451203L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39382405731715L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39451125208451L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39567089325443L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39683053442435L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39807607494019L),
            `Deobfuscator$devicefingerprint$Release`.getString(-39893506839939L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40030945793411L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40151204877699L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40284348863875L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40417492850051L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40554931803523L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40688075789699L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40791155004803L),
            `Deobfuscator$devicefingerprint$Release`.getString(-40907119121795L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41040263107971L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41139047355779L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41250716505475L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41340910818691L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41452579968387L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41517004477827L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41594313889155L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41680213235075L)
        )

        /**
         * Second built-in group. It is merged with the first group and the backend group on each
         * call, and getMissingPackageNames keeps that order.
         */
        private val excludedPackagesSecondary = listOf(
            `Deobfuscator$devicefingerprint$Release`.getString(-41748932711811L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41847716959619L),
            `Deobfuscator$devicefingerprint$Release`.getString(-41946501207427L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42118299899267L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42212789179779L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42358818067843L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42479077152131L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42582156367235L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42706710418819L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42822674535811L),
            `Deobfuscator$devicefingerprint$Release`.getString(-42955818521987L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43080372573571L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43196336690563L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43355250480515L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43454034728323L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43604358583683L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43733207602563L),
            `Deobfuscator$devicefingerprint$Release`.getString(-43900711327107L)
        )

        /**
         * Holds a single package name, so getStorageAppInfos returns at most one entry.
         */
        private val storagePackageNames = listOf(`Deobfuscator$devicefingerprint$Release`.getString(-37557044630915L))
    }

    private val packageManager: PackageManager = context.packageManager
    /**
     * Evaluated once in the constructor. When the flag's enabled is false the extra list is empty,
     * and later config changes do not reach an existing instance.
     */
    private val extraPackageNames: List<String> = BureauBackendConfig.backendConfig.featureFlags.sa.run {
        if (enabled) {
            _m.c
        } else {
            emptyList()
        }
    }

    /**
     * lazy caches whatever the first access produced. A failure here therefore leaves the instance
     * with an empty list for its whole life instead of retrying.
     */
    private val installedPackages: List<PackageInfo> by lazy {
        try {
            packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
        } catch (throwable: Throwable) {
            throwable.logError()
            emptyList()
        }
    }

    /**
     * Keeps, rather than drops, the packages the filter matches: a source dir containing its
     * marker, or a system or updated-system flag. All other installed apps never reach appInfos.
     */
    private val appFilter: (PackageInfo) -> Boolean = SystemAppFilter
    private val appInfos: List<BApplicationInfo> by lazy {
        // The try wraps the whole chain rather than each element, so an exception raised while
        // filtering one package empties the entire list.
        try {
            installedPackages
                .filter(appFilter)
                .map { packageInfo ->
                    BApplicationInfo(packageInfo.packageName, packageInfo.firstInstallTime)
                }
        } catch (throwable: Throwable) {
            throwable.logError()
            emptyList()
        }
    }

    fun getNonExcludedApps(): List<BApplicationInfo> {
        return try {
            // The set merges duplicates across the three groups and gives constant-time lookups.
            // It is rebuilt on every call.
            val excludedPackages = buildSet {
                addAll(excludedPackagesPrimary)
                addAll(excludedPackagesSecondary)
                addAll(extraPackageNames)
            }
            appInfos.filterNot { app ->
                val packageName = app.packageName_
                // Apps whose package name is null are kept, because the null check short-circuits
                // before the set lookup.
                packageName != null && excludedPackages.contains(packageName)
            }
        } catch (throwable: Throwable) {
            throwable.logError()
            emptyList()
        }
    }

    fun getStorageAppInfos(): List<SelectAppInfo> {
        return try {
            storagePackageNames
                .filter { packageName ->
                    BaseUtils.isPackageInstalled(packageManager, packageName)
                }
                .map { packageName ->
                    val packageInfo = packageManager.getPackageInfo(packageName, 0)
                    // A package removed between the install check and getPackageInfo makes that
                    // call throw, and the outer catch then turns the whole result into an empty
                    // list.
                    val firstInstallTime = packageInfo?.firstInstallTime ?: -1L
                    val lastUpdateTime = packageInfo?.lastUpdateTime ?: -1L
                    // Runs stat on the package's shared-storage data directory and passes the
                    // returned lines into the result unparsed.
                    val statOutput = ShellCommandRunner.runCommandLines(
                        "stat /storage/self/primary/Android/data/" +
                            packageName
                    )
                    // Argument order: name, first install time, last update time, directory
                    // modification time, stat output.
                    SelectAppInfo(
                        packageName,
                        firstInstallTime,
                        lastUpdateTime,
                        try {
                            // File.lastModified returns 0 rather than throwing when the directory
                            // is missing or unreadable. So 0 means no readable directory, and -1
                            // appears only if an exception such as a SecurityException is thrown.
                            File(
                                "/storage/self/primary/Android/data/" +
                                    packageName
                            ).lastModified()
                        } catch (throwable: Throwable) {
                            throwable.logError()
                            -1L
                        },
                        statOutput
                    )
                }
        } catch (throwable: Throwable) {
            throwable.logError()
            emptyList()
        }
    }

    /**
     * Returns every configured exclusion name that is not among appInfos, in primary, secondary,
     * then backend order.
     */
    fun getMissingPackageNames(): List<String> {
        return try {
            // Built from appInfos, not from all installed packages, so an installed app that the
            // filter rejects still counts as missing.
            val packageNames = buildSet {
                appInfos.forEach { app ->
                    app.packageName_?.let(::add)
                }
            }
            // This is a list, not a set, so a name appearing in two groups is reported twice. For
            // example, a name in both the secondary and backend groups that is absent from
            // appInfos yields two entries.
            buildList {
                (excludedPackagesPrimary + excludedPackagesSecondary + extraPackageNames).forEach { packageName ->
                    if (!packageNames.contains(packageName)) {
                        add(packageName)
                    }
                }
            }
        } catch (throwable: Throwable) {
            throwable.logError()
            emptyList()
        }
    }
}
