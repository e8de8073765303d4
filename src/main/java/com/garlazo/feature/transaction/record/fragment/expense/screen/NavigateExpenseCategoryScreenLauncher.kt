/*
 * Adapts an ActivityResultLauncher<Intent> into a one-argument function whose invoke calls launch
 * with the given Intent on the stored receiver.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import kotlin.jvm.internal.FunctionReferenceImpl

private class NavigateExpenseCategoryScreenLauncher(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, ActivityResultLauncher::class.java, "launch", "launch(Ljava/lang/Object;)V", 0),
    Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // The receiver is typed Any?, so a receiver that is not a launcher fails here with
        // ClassCastException.
        @Suppress("UNCHECKED_CAST")
        (this.receiver as ActivityResultLauncher<Intent>).launch(intent)
    }
}
