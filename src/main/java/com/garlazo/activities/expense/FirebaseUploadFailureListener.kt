/*
 * Task failure callback; the received exception is not acted on.
 */
package com.garlazo.activities.expense

import com.google.android.gms.tasks.OnFailureListener

class FirebaseUploadFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
    }
}
