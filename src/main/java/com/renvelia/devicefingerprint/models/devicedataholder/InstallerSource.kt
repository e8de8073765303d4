/*
 * Mutable holder for one package name, which is null until assigned.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class InstallerSource(var packageName: String? = null)
