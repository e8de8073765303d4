/*
 * Implements three unrelated callbacks on one class. Each one casts owner to a different type and
 * uses tokenVersion for a different purpose: extra toolbar height in the insets listener, target
 * state in the side sheet accessibility command, and expected token version in the task
 * continuation. Calling a method whose owner cast does not match throws ClassCastException.
 */
package com.garlazo.payments

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.util.Logger

class InsetsToolbarListener(
    private val owner: Any,
    private val tokenVersion: Int
) : OnApplyWindowInsetsListener, AccessibilityViewCommand, Continuation<Any?, Any?> {

    override fun onApplyWindowInsets(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {
        val customerActivity = owner as CustomerListActivity
        val systemBarsMargin = compat.getInsets(WindowInsetsCompat.Type.systemBars())
        
        customerActivity.binding.toolbar.layoutParams =
            customerActivity.binding.toolbar.layoutParams.apply {
                // tokenVersion is the base toolbar height here, so with a 24 px status bar and 56
                // the toolbar becomes 80 px tall, and the top padding below takes up the extra 24.
                height = systemBarsMargin.top + tokenVersion
            }
        
        customerActivity.binding.toolbar.setPadding(
            customerActivity.binding.toolbar.paddingLeft,
            systemBarsMargin.top,
            customerActivity.binding.toolbar.paddingRight,
            customerActivity.binding.toolbar.paddingBottom
        )
        
        // The root gets side and bottom insets but a top of 0, since the toolbar already covers
        // the status bar area.
        customerActivity.binding.root.setPadding(
            systemBarsMargin.left,
            0,
            systemBarsMargin.right,
            systemBarsMargin.bottom
        )
        
        return compat
    }
    
    
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        // The command always reports itself as handled, after setting the state.
        return (owner as SideSheetBehavior<*>).setState(tokenVersion).let { true }
    }
    
    override fun then(task: Task<Any?>?): Any? {
        val firebaseAuthProvider = owner as FirebaseAuthCredentialsProvider
        
        // The version check and the choice of result both run under the provider's lock.
        synchronized(firebaseAuthProvider)
        {
            if (tokenVersion != firebaseAuthProvider.d) {
                // The token changed while this request was pending
                Logger.a(
                    "FirebaseAuthCredentialsProvider",
                    "getToken aborted due to token change"
                )
                return firebaseAuthProvider.a()
            } else {
                // task!! throws if the continuation is handed a null task; on success the token is
                // wrapped in a completed task, otherwise the task's exception becomes a failed
                // task.
                return if (task!!.isSuccessful) {
                    Tasks.forResult(((task as Task<GetTokenResult>).result as GetTokenResult).token)
                } else {
                    Tasks.forException(task.exception as Exception)
                }
            }
        }
    }
    
}
