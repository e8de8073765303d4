/*
 * Injected holder for a Context and a public VerifyRoot, with no methods of its own.
 */
package com.renvelia.devicefingerprint.datacollectors

import android.content.Context

import com.renvelia.checkRoot.VerifyRoot

import javax.inject.Inject

internal class DebuggableInfoProvider @Inject constructor(
    private val context: Context,
    val verifyRoot: VerifyRoot
)
