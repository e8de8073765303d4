/*
 * Supplies CreationExtras when a view model is created. The caller's producer is tried first, and
 * the activity's default extras serve as the fallback.
 */
package com.garlazo.activities.expense.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

internal class CreationExtrasGetter(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies both when extrasProducer is null and when it returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
