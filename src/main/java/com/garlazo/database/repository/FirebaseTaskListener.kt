/*
 * Handles a Firebase task's completion based on the kind fixed at construction: kind 0 goes to
 * processAgreedTnCResult, and other kinds do nothing.
 */
package com.garlazo.database.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseTaskListener<T>(val kind: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            0 -> FirebaseRepository.processAgreedTnCResult(task)
        }
    }
}
