/*
 * Read-only flag for whether injection is possible, plus package names, defaulting to false and
 * empty.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class CameraInjectionInfo(
    val isInjectionPossible  :Boolean = false,
    val packageNamesOfInjectionApps :List<String> = emptyList())
