package com.garlazo.utils

import android.widget.EditText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

// Single handler for both debounce and search
class DebounceInvoker private constructor(
    private val mode: Int,
    private val target: Any, // EditText or Ref for Job
    private val scope: CoroutineScope,
    private val delayMillis: Long,
    private val action: (Any?) -> Unit
) : (Any?) -> Unit {

    private var searchJob: Job? = null

    constructor(scope: CoroutineScope, delayMillis: Long, action: (Any?) -> Unit, editText: EditText) :
            this(0, editText, scope, delayMillis, action)

    constructor(jobRef: Ref.ObjectRef<Job?>, scope: CoroutineScope, delayMillis: Long, action: (Any?) -> Unit) :
            this(1, jobRef, scope, delayMillis, action)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Mode 0 cancels the pending job, so only the last call fires action after the delay with the
        // EditText's text at that time, not the value passed, and a non-String value throws.
        if (mode == 0) {
            // Search mode
            value as String
            val editText = target as EditText
            searchJob?.cancel()
            searchJob = scope.launch {
                delay(delayMillis)
                action(editText.text.toString())
            }
        } else {
            // Debounce mode
            val jobRef = target as Ref.ObjectRef<Job?>
            // Cancelling the pending job means only the last value within delayMillis reaches
            // action. The ref keeps that job between calls.
            jobRef.element?.cancel()
            jobRef.element = scope.launch {
                delay(delayMillis)
                action(value)
            }
        }
    }
}
