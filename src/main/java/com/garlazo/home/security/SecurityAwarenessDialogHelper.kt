/*
 * Shows the security awareness popup over an activity. showDialog first logs a popup-shown
 * analytics event that carries the shared timestamp, user and entry-point properties. It then
 * builds a ComposeView that renders SecurityAwarenessDialog and lays it over the whole activity
 * window. The dialog's action and dismiss callbacks are DeferredHomeAction objects that are handed
 * the same ComposeView they belong to.
 */
package com.garlazo.home.security

import android.view.ViewGroup
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import com.garlazo.activities.homepage.view.DeferredHomeAction
import com.garlazo.analytics.AppAnalytics

object SecurityAwarenessDialogHelper {
    
    fun showDialog(activity: FragmentActivity, entryPoint: String) {
        AppAnalytics.PropBuilder().apply {
            SecurityAwarenessAnalytics.addSecurityProps(entryPoint, this)
            // The event is logged before any view is built, so it is recorded even if building or
            // attaching the view later throws.
            AppAnalytics.logEventWithProps(
                "security_awareness_popup_shown", this, 
                true,
                true
            )
        }
        
        val composeView = ComposeView(activity).apply {
            setContent {
                MaterialTheme {
                    // remember keeps one instance across recompositions and creates a new one only
                    // when activity, entryPoint or this ComposeView changes.
                    val popUpShown = remember(activity, entryPoint, this@apply) {
                        DeferredHomeAction(activity, entryPoint, this@apply)
                    }
                    val removed = remember(entryPoint, this@apply) {
                        DeferredHomeAction(entryPoint, this@apply, null)
                    }

                    SecurityAwarenessDialog(
                        onAction = popUpShown,
                        onDismiss = removed
                    )
                }
            }
        }
        
        // MATCH_PARENT in both directions makes the added view cover all of the activity's
        // existing content.
        activity.addContentView(
            composeView, 
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
