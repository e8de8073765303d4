package com.garlazo.bluetooth_printer.utils

/** Asked for the runtime permissions that printing still needs before it can start. */
interface PermissionCallback {
    fun onPermissionRequired(permissions: Array<String>)
}
