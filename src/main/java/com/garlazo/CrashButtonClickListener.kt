/*
 * Click handler for crash-screen buttons. Action 0 runs restartApp inside the activity's lifecycle
 * coroutine scope, so it is cancelled if the activity is destroyed. Any other value finishes the
 * activity's affinity stack and opens MainActivity with the back stack cleared.
 */
package com.garlazo

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garlazo.activities.home.MainActivity
import kotlinx.coroutines.launch

class CrashButtonClickListener(
    private val activity: BukuCrashingActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.lifecycleScope.launch {
                activity.restartApp()
            }
            else -> {
                activity.finishAffinity()
                MainActivity.startActivityAndClearTop(activity)
            }
        }
    }
}
