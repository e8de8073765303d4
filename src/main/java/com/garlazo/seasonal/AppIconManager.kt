package com.garlazo.seasonal

import android.content.ComponentName
import android.content.pm.PackageManager
import android.util.Log
import com.garlazo.activities.SplashActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppIconManager @Inject constructor(
    private val seasonalThemeManager: SeasonalThemeManager
) {

    companion object {

        /**
         * Failures are logged and swallowed, so one failed component change does not stop the
         * other call in setAppIcon.
         */
        private fun setComponentState(packageManager: PackageManager, component: ComponentName, state: Int) {
            try {
                // DONT_KILL_APP keeps the running process alive while the launcher component
                // changes.
                packageManager.setComponentEnabledSetting(
                    component,
                    state,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: Exception) {
                Log.e("AppIconManager", "Failed to set component state for ${component.className}", e)
            }
        }

        /**
         * Only "ramadhan" and "default" change anything. Any other themeName leaves both
         * components unchanged. Each branch enables the wanted component before disabling the
         * other, so both are never disabled at the same moment.
         */
        @JvmStatic
        fun setAppIcon(activity: SplashActivity, themeName: String) {
            // Component class names are built from the runtime packageName, so they must match the
            // manifest entries under that prefix.
            val packageManager = activity.packageManager
            val packageName = activity.packageName

            // This method enables the Ramadhan icon component (icon displayed on home screen)
            // The SplashActivityRamadhan component defines which icon shows on home screen launcher
            // When enabled: Ramadhan icon is added/visible on home screen
            // When disabled: Ramadhan icon is removed from home screen, default icon shown instead
            if (themeName == "ramadhan") {
                // Enable Ramadhan icon component to show Ramadhan icon on home screen
                setComponentState(
                    packageManager,
                    ComponentName(
                        packageName,
                        packageName + ".activities.SplashActivityRamadhan"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                )
                // Disable Default icon component to remove default icon from home screen
                setComponentState(
                    packageManager,
                    ComponentName(
                        packageName,
                        packageName + ".activities.SplashActivityDefault"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                )
            } else if (themeName == "default") {
                // When no seasonal theme is active, show default icon on home screen
                // This method enables the Default icon component (icon displayed on home screen)
                // The SplashActivityDefault component defines which icon shows on home screen launcher
                setComponentState(
                    packageManager,
                    ComponentName(
                        packageName,
                        packageName + ".activities.SplashActivityDefault"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                )
                // Disable Ramadhan icon component to remove Ramadhan icon from home screen
                setComponentState(
                    packageManager,
                    ComponentName(
                        packageName,
                        packageName + ".activities.SplashActivityRamadhan"
                    ),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                )
            }
        }
    }
}
