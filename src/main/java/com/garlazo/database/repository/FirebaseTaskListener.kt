package com.garlazo.database.repository

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class FirebaseTaskListener(val kind: Int) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Only kind 0 is handled. Results for any other kind are ignored.
            0 -> FirebaseRepository.processAgreedTnCResult(task)
        }
    }
}
