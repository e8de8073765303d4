/*
 * Routes a Play Services task completion to one of three handlers chosen by handlerId, casting
 * target to the type each one needs. The handlers are the OTP screen's business check, Remote
 * Config activation, and completing a coroutine CompletableDeferred with the task's outcome.
 */
package com.garlazo.activities.onboarding

// Task completion listener that dispatches to the handler selected by handlerId.
class TaggedCompleteListener(
    val target: Any?,
    val handlerId: Int
) : com.google.android.gms.tasks.OnCompleteListener<Any> {

    override fun onComplete(task: com.google.android.gms.tasks.Task<Any>) {
        when (handlerId) {
            0 -> {
                // Target is a string passed along with the finished task.
                NewVerifyOtpActivity.onExistingBusinessCheckComplete(target as String, task)
                return
            }
            1 -> {
                android.util.Log.d("RemoteConfigUtils", "addOnCompleteListener")
                // A failed task is only logged, and activate() is not called.
                if (task.isSuccessful) {
                    (target as com.google.firebase.remoteconfig.FirebaseRemoteConfig).activate()
                }
                return
            }
            else -> {
                // Any id other than 0 or 1 lands here. An exception takes precedence over
                // cancellation, and only a task with neither completes the deferred with its
                // result.
                val deferred = target as kotlinx.coroutines.CompletableDeferred<Any?>
                val e = task.exception
                if (e != null) deferred.completeExceptionally(e)
                else if (task.isCanceled) deferred.cancel() else deferred.complete(task.result)
                return
            }
        }
    }
}
