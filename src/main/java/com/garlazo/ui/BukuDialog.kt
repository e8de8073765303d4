/*
 * Shows a dialog from the dialog_buku layout with a title, a description and up to two buttons,
 * whose visibility depends on the UseCase. Each button click reports back through Callback,
 * passing the use case and the style integer given at construction, so one callback can tell
 * dialogs apart. TWO_BUTTON_TEXT_INPUT changes no visibility and keeps the layout's defaults.
 */
package com.garlazo.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garlazo.R
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.android.material.button.MaterialButton

class BukuDialog(
    context: Context,
    private val title: String?,
    private val message: String?,
    private val leftButtonText: String?,
    private val rightButtonText: String?,
    private val callback: Callback,
    private val useCase: UseCase,
    private val style: Int
) : BaseDialog(context) {

    /**
     * The left button calls onFirstAction and the right button calls onSecondAction, and the
     * action argument is the dialog's style value.
     */
    interface Callback {
        fun onFirstAction(useCase: UseCase, action: Int)
        fun onSecondAction(useCase: UseCase, action: Int)
    }

    enum class UseCase {
        SINGLE_LEFT_BUTTON,
        SINGLE_RIGHT_BUTTON,
        TWO_BUTTONS,
        TWO_BUTTON_TEXT_INPUT
    }

    override fun getResId(): Int {
        return R.layout.dialog_buku
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titleView: TextView = findViewById(R.id.dialog_title)
        val descriptionView: TextView = findViewById(R.id.dialog_description)
        val leftButton: MaterialButton = findViewById(R.id.dialog_left_button)
        val rightButton: MaterialButton = findViewById(R.id.dialog_right_button)
        val center: View = findViewById(R.id.center)
        titleView.text = title
        descriptionView.text = message
        leftButton.text = leftButtonText
        rightButton.text = rightButtonText
        // Single-button cases hide the other button and the center view, and the else branch
        // covers TWO_BUTTON_TEXT_INPUT.
        when (useCase) {
            UseCase.SINGLE_LEFT_BUTTON -> {
                rightButton.setGone()
                center.setGone()
            }
            UseCase.SINGLE_RIGHT_BUTTON -> {
                leftButton.setGone()
                center.setGone()
            }
            UseCase.TWO_BUTTONS -> {
                leftButton.setVisible()
                rightButton.setVisible()
                center.setVisible()
            }
            else -> {}
        }
        // Listeners are set on both buttons even when one of them has been hidden.
        leftButton.setOnClickListener {
            callback.onFirstAction(useCase, style)
        }
        rightButton.setOnClickListener {
            callback.onSecondAction(useCase, style)
        }
    }
}
