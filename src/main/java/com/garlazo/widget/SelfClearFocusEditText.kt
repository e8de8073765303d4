/*
 * Clears this field's focus when Back reaches it before the soft keyboard, and still passes the
 * key on so the keyboard closes as usual.
 */
package com.garlazo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

class SelfClearFocusEditText@JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : AppCompatEditText(context, set, 0) {
    /**
     * onKeyPreIme sees the key before the input method consumes it, which is why Back is caught
     * here.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            clearFocus()
        }

        return super.onKeyPreIme(keyCode, event)
    }

}
