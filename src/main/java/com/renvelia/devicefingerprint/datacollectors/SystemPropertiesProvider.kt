/*
 * Builds a network interface's hardware address as text and returns the output lines of two
 * ShellCommandRunner commands. When the failures they handle occur, they fall back to fixed
 * strings or an empty list.
 */
package com.renvelia.devicefingerprint.datacollectors

import com.renvelia.devicefingerprint.tools.logError

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`.getString

import java.net.NetworkInterface
import java.util.Collections

import unnamed.ShellCommandRunner

internal object SystemPropertiesProvider {

    /**
     * A null name matches the first interface listed; otherwise names are compared ignoring case.
     * When nothing matches, the function returns a fallback string.
     */
    fun getMacAddress(interfaceName: String?): String {
        val networkInterface = Collections
            .list(NetworkInterface.getNetworkInterfaces())
            .find { interfaceName == null || it.name.equals(interfaceName, true) }
            ?: return getString(-16455870305667)
        // A null hardware address gives a second fallback string. An empty byte array folds to an
        // empty builder, so the result is "" and not the fallback.
        return networkInterface.hardwareAddress
            ?.fold(StringBuilder()) { builder, byte ->
                builder.append(String.format(getString(-16271186711939), byte))
            }
            // Drop the trailing separator left by the format
            ?.apply { if (isNotEmpty()) deleteCharAt(length - 1) }
            ?.toString()
            ?: getString(-16266891744643)
    }

    /**
     * runCatching swallows any failure without logging. getPathListOrEmpty, by contrast, logs
     * before returning an empty list.
     */
    fun getPathList() =
        runCatching {
            ShellCommandRunner.runCommandArgsLines(
                getString(-16631963964803),
                getString(-16644848866691),
                getString(-16657733768579)
            )
        }.getOrElse { emptyList() }

    fun getPathListOrEmpty() =
        try {
            ShellCommandRunner.runCommandArgsLines(
                getString(-20879686620547),
                getString(-20892571522435),
                getString(-20905456424323)
            )
        } catch (ex: Throwable) {
            logError(ex)
            emptyList<String>()
        }
}
