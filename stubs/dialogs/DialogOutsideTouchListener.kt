// Stand-in for the Zoho SalesIQ chat screen's dialogs.DialogOutsideTouchListener (chat SDK, not served): a touch
// on a dialog's background runs the given action (the email dialog hides its keyboard).
package dialogs

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class DialogOutsideTouchListener(val action: () -> Unit) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        action()
        return false
    }
}
