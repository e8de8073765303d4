/*
 * Holds a list of strings under packageList, kept by @Keep.
 */
package com.renvelia.devicefingerprint.models

import androidx.annotation.Keep

@Keep
internal class Packages(val packageList: List<String>)
