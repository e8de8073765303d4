/*
 * Holds maintenance-screen settings: the flag defaults to false, the title and body carry default
 * text, and unblockedNumbers defaults to null.
 */
package com.garlazo.session

data class AppMaintenanceData(
    var showAppMaintenance: Boolean? = false,

    val maintenanceTitle: String? = "Kami akan segera kembali",

    val maintenanceBody: String? = "Demi meningkatkan pelayanan, saat ini sistem dalam perbaikan. Kami akan infokan setelah akses fitur ini normal kembali, ya.",

    val unblockedNumbers: List<String>? = null
)
