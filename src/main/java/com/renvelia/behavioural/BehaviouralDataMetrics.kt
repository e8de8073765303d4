/*
 * Collects a timed behavioural session from one Activity and hands a summary map to a callback.
 * captureBehaviouralAnalytics resets the counters, puts touch and generic-motion listeners on the
 * window's root view, and launches an IO coroutine that hops to the main thread on each pass to
 * attach watchers to any new EditText until the timeout ends. The listeners and the
 * EditTextWatcher instances write straight into the shared counter fields, and the coroutine reads
 * those fields to build the summary. Application lifecycle callbacks slow the polling while the
 * activity is paused and cancel the job when it is destroyed.
 */
package com.renvelia.behavioural

import config.DispatcherConfig
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.Keep
import com.renvelia.base.Environment
import com.renvelia.devicefingerprint.callback.BehaviourDataCallback
import com.renvelia.devicefingerprint.datacollectors.maxdatacollectors.CoroutineScopeModule
import com.renvelia.devicefingerprint.usecases.IoCoroutineScope
import dagger.internal.DoubleCheck
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import java.util.WeakHashMap
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

@Keep
class BehaviouralDataMetrics {
    // Coroutine scope and jobs
    private var job: Job? =null
    internal lateinit var coroutineScopeIO: IoCoroutineScope

    init {
        Environment.ENV_PRODUCTION.javaClass
        // Builds the scope once per instance through a DoubleCheck provider. The result is cast,
        // so a provider that returns any other scope type fails here, at construction.
        coroutineScopeIO = DoubleCheck.provider(CoroutineScopeModule(DispatcherConfig(), 2)).get() as IoCoroutineScope
    }


    /**
     * Maps each field to its attached watcher, so a field seen on many scans gets only one
     * watcher. The weak keys let discarded fields drop out, and resetAllCounters uses the entries
     * to detach the watchers.
     */
    private val watcherMap = WeakHashMap<EditText, TextWatcher>()
    /**
     * Wait between field scans. Lifecycle callbacks switch it between 1000 ms while resumed and
     * 2000 ms while paused, and the loop reads it on every pass, so a change applies to the next
     * wait.
     */
    internal var delayDuration = 1000L

    /**
     * Distance in view pixels that an up event must lie from its down event, on either axis, to
     * count as a swipe.
     */
    private val swipeThreshold = 100
    private var touchListener: View.OnTouchListener? = null
    /**
     * Down position of the current gesture, kept so the matching up event can measure how far it
     * moved.
     */
    private var initialX = 0f
    private var initialY = 0f
    internal var tapCount = 0
    internal var swipeCount = 0
    internal var scrollCount = 0

    /**
     * Wall-clock start in milliseconds, used only to work out sessionDuration.
     */
    private var sessionStartTime: Long = 0
    internal var specialCharCount = 0
    internal var keystrokeCount = 0
    internal var backspaceCount = 0
    internal var fieldCount = 0

    fun captureBehaviouralAnalytics(
        targetActivity: Activity,
        sessionId: String,
        timeoutMillis: Long,
        callback: BehaviourDataCallback
    ) {
        // Any exception during setup is absorbed here, and in that case the callback is never
        // invoked.
        runCatching {
            resetAllCounters() // Reset counts before starting new session

            sessionStartTime = System.currentTimeMillis() // Start session timer
            detectTouchEvents(targetActivity) // Start listening for touch events

            job = coroutineScopeIO.launch(null, {
                // On expiry withTimeoutOrNull returns null instead of throwing, so execution falls
                // through to build the summary after roughly timeoutMillis.
                withTimeoutOrNull(timeoutMillis) {
                    while (isActive) {
                        // Views may only be touched on the main thread, so each scan switches to
                        // Main while the delay stays on the IO scope.
                        withContext(Dispatchers.Main) {
                            attachTextWatchersToAllEditTexts(targetActivity)
                        }

                        delay(delayDuration)
                    }
                }

                // Elapsed seconds as a Double, for example 4500 ms gives 4.5.
                val sessionDuration = (System.currentTimeMillis() - sessionStartTime) / 1000.0

                // Captures the counter values as they stand when the loop ends. Each key is looked
                // up by a numeric id.
                val sessionSummary: Map<String, Any> = mapOf(
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141742971861048L) to specialCharCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141669957417016L) to keystrokeCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141605532907576L) to backspaceCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141541108398136L) to fieldCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141493863757880L) to sessionDuration,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141425144281144L) to tapCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141386489575480L) to swipeCount,
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141339244935224L) to scrollCount
                )

                // Detaching, delivery and reset all run on Main. The reset comes after onComplete,
                // and the map already holds boxed copies of the counts, so clearing the fields
                // does not change what the callback received.
                withContext(Dispatchers.Main) {
                    disableTouchEvents(targetActivity)
                    callback.onComplete(sessionSummary)
                    resetAllCounters()
                }
            })

            // These callbacks fire for every activity in the application, so each handler acts
            // only when the activity is targetActivity.
            targetActivity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityDestroyed(activity: Activity) {
                    if (activity == targetActivity) {
                        // Cancelling makes the pending delay throw a cancellation, so for a
                        // destroyed activity the summary is never built and onComplete never runs.
                        job?.cancel()
                        resetAllCounters()

                        Log.d(
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142202533361720L),
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142159583688760L)
                        )
                        Log.d(
                            `Deobfuscator$devicefingerprint$Release`.getString(4012141966310160440L),
                            `Deobfuscator$devicefingerprint$Release`.getString(4012141923360487480L)
                        )
                        // Removing the callbacks happens only on destruction of the target, so
                        // each capture leaves its own registration in place until then.
                        targetActivity.application.unregisterActivityLifecycleCallbacks(this)
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {
                    if (activity == targetActivity) {
                        Log.d(
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142949857671224L),
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142906907998264L)
                        )
                        delayDuration = 1000L
                    }
                }
                override fun onActivityPaused(activity: Activity) {
                    if (activity == targetActivity) {
                        Log.d(
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142610555254840L),
                            `Deobfuscator$devicefingerprint$Release`.getString(4012142567605581880L)
                        )
                        delayDuration = 2000L
                    }
                }
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            })

        }
    }

    /**
     * Rescans the whole window tree on every poll. fieldCount is overwritten with the current
     * number of fields, so it reflects the latest scan rather than a running total.
     */
    internal fun attachTextWatchersToAllEditTexts(activity: Activity) {
        runCatching {
            val contentView = activity.window.decorView.rootView
                ?: throw NullPointerException(`Deobfuscator$devicefingerprint$Release`.getString(4012143843210868792L))
            val editTexts = getAllEditTexts(contentView as ViewGroup)
            fieldCount = editTexts.size
            editTexts.forEach { editText ->
                if (!watcherMap.containsKey(editText)) {
                    // Attach touch listener to count taps on EditText
                    editText.setOnTouchListener { _, event ->
                        if (event.action == MotionEvent.ACTION_DOWN) {
                            tapCount++ // Increment the tap count on EditText
                            Log.d(
                                `Deobfuscator$devicefingerprint$Release`.getString(4012141038597224504L),
                                "Tap on EditText detected: $tapCount"
                            )
                        }
                        // Leaving the event unconsumed lets the field still take focus and place
                        // its cursor.
                        false // Return false to allow further handling of touch events
                    }

                    // Each watcher keeps the field list from the scan that created it. Watchers
                    // made on earlier scans therefore sum only over the fields known at that time.
                    val watcher = EditTextWatcher(editTexts, this)
                    editText.addTextChangedListener(watcher)
                    watcherMap[editText] = watcher
                }
            }

        }
    }

    /**
     * Counts the non-overlapping matches of the pattern in text. The regex is rebuilt on every
     * call, and an empty string gives 0.
     */
    internal fun countSpecialCharacters(text: String): Int {
        val specialCharPattern = `Deobfuscator$devicefingerprint$Release`.getString(4012143585512831032L).toRegex()
        return specialCharPattern.findAll(text).count()
    }
    /**
     * Installs one listener that counts down, up and scroll actions on the root view, and a second
     * that catches scroll as a generic motion event. Both return false, so the views underneath
     * still receive every event.
     */
    private fun detectTouchEvents(activity: Activity) {
        runCatching {
            val contentView = activity.window.decorView.rootView
                ?: throw NullPointerException(`Deobfuscator$devicefingerprint$Release`.getString(4012143521088321592L))
            val contentViewGroup = contentView as ViewGroup
            touchListener = View.OnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = event.x
                        initialY = event.y
                        tapCount++
                    }

                    MotionEvent.ACTION_UP -> {
                        val deltaX = event.x - initialX
                        val deltaY = event.y - initialY

                        // Example: a down at (10, 20) and an up at (150, 40) give deltaX 140,
                        // which exceeds 100, so a swipe is counted. A down followed by an up at
                        // (60, 90) counts only the tap.
                        if (abs(deltaX) > swipeThreshold || abs(deltaY) > swipeThreshold) {
                            swipeCount++
                        }
                    }

                    MotionEvent.ACTION_SCROLL -> {
                        scrollCount++
                    }
                }

                Log.d(
                    `Deobfuscator$devicefingerprint$Release`.getString(4012141081546897464L),
                    "Taps: $tapCount, Swipes: $swipeCount, Scrolls: $scrollCount"
                )
                false // Allow further propagation
            }
            contentViewGroup?.setOnTouchListener(touchListener)
            // Scroll events arrive as generic motion events, not touch events.
            contentViewGroup.setOnGenericMotionListener { _, event ->
                if (event.action == MotionEvent.ACTION_SCROLL) {
                    scrollCount++
                }
                false
            }
        }
    }


    //detach
    internal fun disableTouchEvents(activity: Activity) {
        runCatching {
            val contentView =
                activity.window.decorView.rootView
                    ?: throw NullPointerException(`Deobfuscator$devicefingerprint$Release`.getString(4012144100908906552L))
            val contentViewGroup = contentView as ViewGroup

            contentViewGroup.setOnTouchListener(null)
            contentViewGroup.setOnGenericMotionListener(null)
            touchListener = null
        }
    }

    // Helper function to recursively get all EditText in a ViewGroup
    private fun getAllEditTexts(viewGroup: ViewGroup): List<EditText> {
        val editTexts = mutableListOf<EditText>()
        for (i in 0 until viewGroup.childCount) {
            val child = viewGroup.getChildAt(i)
            if (child is EditText) {
                editTexts.add(child)
            } else if (child is ViewGroup) {
                editTexts.addAll(getAllEditTexts(child))
            }
        }
        return editTexts
    }


    // Reset all counters
    internal fun resetAllCounters() {
        specialCharCount = 0
        keystrokeCount = 0
        backspaceCount = 0
        fieldCount=0
        tapCount = 0
        swipeCount = 0
        scrollCount = 0
        initialX = 0f
        initialY = 0f
        watcherMap.forEach { (editText, watcher) -> editText?.removeTextChangedListener(watcher) }
        watcherMap.clear()
    }

    // TextWatcher that tracks keystrokes, backspaces and special characters
    class EditTextWatcher(
        private val editTexts: List<EditText>,
        private val metrics: BehaviouralDataMetrics
    ): TextWatcher {
        /**
         * A deletion replaces count characters with after new ones. Deleting three characters
         * (count 3, after 0) adds 3, replacing two characters with one adds 1, and pure insertions
         * add nothing.
         */
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            if (count > after) {
                metrics.backspaceCount += count - after
                Log.d(
                    `Deobfuscator$devicefingerprint$Release`.getString(4012140866798532664L),
                    "Backspaces: ${metrics.backspaceCount}"
                )
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Recomputes the totals over every field in the list on each edit instead of incrementing
         * them. keystrokeCount therefore equals the combined current text length, so fields
         * holding "ab" and "cd" give 4.
         */
        override fun afterTextChanged(s: Editable?) {
            val totalCharacters = editTexts.sumOf { it.text.toString().length }
            Log.d(
                `Deobfuscator$devicefingerprint$Release`.getString(4012140995647551544L),
                "Total Characters: $totalCharacters"
            )

            metrics.keystrokeCount = editTexts.sumOf {
                it.text.toString().length
            }

            metrics.specialCharCount = editTexts.sumOf {
                metrics.countSpecialCharacters(it.text.toString())
            }
            Log.d(
                `Deobfuscator$devicefingerprint$Release`.getString(4012140931223042104L),
                "Total Special Characters: ${metrics.specialCharCount}"
            )
        }
    }


    companion object {

        /**
         * A shared, volatile holder for one instance. Nothing in this class assigns it.
         */
        @JvmField
        @Volatile
        var INSTANCE: BehaviouralDataMetrics? = null

    }

}
