/*
 * Measures the saved-state bundles that the too-large tool passes in for an activity or fragment,
 * and reports their size to the Amplitude-qualified telemetry. Each format call snapshots the
 * bundle and launches work on the app scope with the IO dispatcher. That work first asks the
 * repository whether the feature is enabled, then measures the sizes, adding intent extras or
 * fragment arguments to the total. An event is sent only when that total reaches the repository's
 * threshold.
 */
package com.garlazo.base.toolarge.implementation

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.data.app.api.AppRepository
import com.garlazo.di.AppScope
import com.gu.toolargetool.Formatter
import com.gu.toolargetool.SizeTree
import com.gu.toolargetool.sizeTreeFromBundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.pow
import kotlin.math.roundToLong

/**
 * Event name recorded when a bundle's total size reaches the threshold.
 */
private const val TOO_LARGE_AMPLITUDE_EVENT = "toolarge"
/**
 * Divisor used in toKB, so sizes are decimal kilobytes: 1000 bytes count as 1 KB.
 */
private const val BYTES_TO_KILOBYTES_FRACTION = 1000
/**
 * Number of decimal places toKB keeps after rounding.
 */
private const val KILOBYTES_FRACTION_DIGITS = 2

class GarlaZoTooLargeFormatter @Inject constructor(
    private val appRepository: AppRepository,
    @AmplitudeTelemetry
    private val amplitudeTelemetry: Telemetry,
    @AppScope
    private val appCoroutineScope: CoroutineScope,
    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : Formatter {

    /**
     * Catches any exception thrown inside the launched work and discards it, so a failing
     * repository call or measurement silently ends that coroutine instead of reaching the app
     * scope.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * Returns an empty string at once; the enabled check, the measuring and the recording all run
     * later on the IO dispatcher.
     */
    override fun format(activity: Activity, bundle: Bundle): String {
        // Copies the entries now, because the coroutine reads the bundle after format has returned
        // and the caller may have changed the original by then.
        val copiedBundle = bundle.copy()
        appCoroutineScope.launch(ioDispatcher + coroutineExceptionHandler) {
            if (!appRepository.fetchTooLargeEnabled()) return@launch

            dumpLog(activity, copiedBundle)
            recordAnalytics(activity, copiedBundle)
        }
        return ""
    }

    /**
     * Follows the same flow as the activity overload, with the fragment's arguments in place of
     * intent extras.
     */
    override fun format(
        fragmentManager: FragmentManager,
        fragment: Fragment,
        bundle: Bundle
    ): String {
        val copiedBundle = bundle.copy()
        appCoroutineScope.launch(ioDispatcher + coroutineExceptionHandler) {
            if (!appRepository.fetchTooLargeEnabled()) return@launch

            dumpLog(fragment, copiedBundle)
            recordAnalytics(fragment, copiedBundle)
        }
        return ""
    }

    /**
     * Builds a new Bundle with the same key-value pairs; nested bundles and other values are
     * shared, not cloned.
     */
    private fun Bundle.copy() = Bundle().also { it.putAll(this) }

    private fun dumpLog(fragment: Fragment, bundle: Bundle) {
    }

    private fun dumpLog(activity: Activity, bundle: Bundle) {
    }

    private fun dumpLog(recorder: StringBuilder, rootKey: String?, bundle: Bundle, depth: Int) {
        val rootNode = sizeTreeFromBundle(bundle)

        recorder.append("${rootKey ?: rootNode.key} has ${rootNode.subTrees.size} keys with ${rootNode.totalSize.toKB()} KB")

        for (child: SizeTree in rootNode.subTrees) {
            val key = child.key

            recorder.append("\n")
            for (i in 0 until ((depth * depth + depth - 2) / 2)) recorder.append(" ")
            for (i in 0 until depth) recorder.append("*")
            recorder.append(" ")

            val subBundle = bundle.getBundle(key)

            if (subBundle == null) {
                recorder.append("$key = ${child.totalSize.toKB()} KB")
            } else {
                dumpLog(recorder, key, subBundle, depth + 1)
            }
        }
    }

    private suspend fun recordAnalytics(fragment: Fragment, bundle: Bundle) {
        val parameter = mutableMapOf<String, Any>()

        val rootNode = sizeTreeFromBundle(bundle)

        // The total starts as the rounded size of the saved bundle, and each top-level key's
        // rounded size is stored under that key.
        var totalSize = rootNode.totalSize.toKB()

        for (child: SizeTree in rootNode.subTrees) {
            parameter[child.key] = child.totalSize.toKB()
        }

        // Arguments are measured separately and their top-level keys get an args_ prefix; a
        // fragment without arguments adds nothing to the total.
        val arguments = fragment.arguments?.copy()

        if (arguments != null) {
            val argumentsRootNode = sizeTreeFromBundle(arguments)
            totalSize += argumentsRootNode.totalSize.toKB()

            for (child: SizeTree in argumentsRootNode.subTrees) {
                parameter["args_${child.key}"] = child.totalSize.toKB()
            }
        }

        // Fragment managers are read on the main thread. childFragmentManager throws when the
        // fragment is not attached, so a fragment that is not added yields null and the count is
        // omitted.
        val childFragmentsCount = withContext(Dispatchers.Main) {
            if (fragment.isAdded) fragment.childFragmentManager.fragments.size else null
        }
        if (childFragmentsCount != null) parameter["child_fragments_count"] = childFragmentsCount

        // These fixed keys are written after the per-key sizes, so a bundle key named screen or
        // total_size is overwritten by them.
        parameter["screen"] = fragment.javaClass.simpleName

        parameter["total_size"] = totalSize

        parameter["version_name"] = "3.93.1"

        parameter["version_code"] = 5563

        // The total is a sum of values already rounded to two decimals, e.g. 1.54 KB plus 0.25 KB
        // gives 1.79. The event is recorded only when this total is at least the repository's
        // threshold.
        if (totalSize >= appRepository.fetchTooLargeThresholdMetric()) {
            amplitudeTelemetry.record(TOO_LARGE_AMPLITUDE_EVENT, parameter)
        }
    }

    private suspend fun recordAnalytics(activity: Activity, bundle: Bundle) {
        val parameter = mutableMapOf<String, Any>()

        val rootNode = sizeTreeFromBundle(bundle)

        var totalSize = rootNode.totalSize.toKB()

        for (child: SizeTree in rootNode.subTrees) {
            parameter[child.key] = child.totalSize.toKB()
        }

        val extras = activity.intent.extras?.copy()

        if (extras != null) {
            val extrasRootNode = sizeTreeFromBundle(extras)
            totalSize += extrasRootNode.totalSize.toKB()

            for (child: SizeTree in extrasRootNode.subTrees) {
                parameter["extras_${child.key}"] = child.totalSize.toKB()
            }
        }

        // Only a FragmentActivity has a support fragment manager, so other activities report no
        // fragments_count.
        if (activity is FragmentActivity) {
            val fragmentsCount = withContext(Dispatchers.Main) { activity.supportFragmentManager.fragments.size }
            parameter["fragments_count"] = fragmentsCount
        }

        parameter["screen"] = activity.javaClass.simpleName

        parameter["total_size"] = totalSize

        parameter["version_name"] = "3.93.1"

        parameter["version_code"] = 5563

        if (totalSize >= appRepository.fetchTooLargeThresholdMetric()) {
            amplitudeTelemetry.record(TOO_LARGE_AMPLITUDE_EVENT, parameter)
        }
    }

    /**
     * Converts bytes to kilobytes rounded to two decimals: 1536 bytes gives 1536 / 1000 * 100 =
     * 153.6, which rounds to 154, then 154 / 100 = 1.54 KB.
     */
    private fun Int.toKB(): Double {
        val fractionDigits = 10.0.pow(KILOBYTES_FRACTION_DIGITS)
        return (toDouble() / BYTES_TO_KILOBYTES_FRACTION * fractionDigits).roundToLong() / fractionDigits
    }
}
