package com.garlazo.feature.transaction.record.fragment.income.screen

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

// Function object that launches the product inventory screen intent through the given launcher.
class ProductInventoryLauncherFunction(
    private val launcher: ActivityResultLauncher<Intent>
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Fire-and-forget: any result reaches the launcher's registered callback, not this call.
        launcher.launch(p1)
    }
}
