package com.garlazo.feature.transaction.record.fragment.income.screen

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

// Function object that launches the income category screen intent through the given launcher.
class IncomeCategoryLauncherFunction(
    private val launcher: ActivityResultLauncher<Intent>
) : (Intent) -> Unit {
    override fun invoke(p1: Intent) {
        // Any result arrives through the launcher's registered callback, not here; this returns
        // right after launching.
        launcher.launch(p1)
    }
}
