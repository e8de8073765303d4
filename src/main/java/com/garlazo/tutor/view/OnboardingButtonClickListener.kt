package com.garlazo.tutor.view

import android.view.View

/**
 * OnClickListener for OnboardingWidget buttons.
 * Action 0 dismisses the widget and notifies its listener; any other action only dismisses it.
 *
 * @see OnboardingWidget.dismiss
 */
class OnboardingButtonClickListener(
    private val widget: OnboardingWidget,
    private val action: Int
) : View.OnClickListener {

    companion object {
        private const val ACTION_DISMISS = 0
    }

    @Override
    override fun onClick(view: View) {
        when (action) {
            ACTION_DISMISS -> {
                // The widget is dismissed before the listener runs, so the listener sees it
                // already dismissed.
                widget.dismiss(isCompleted = true)
                // Throws NullPointerException if the widget has no listener set.
                val listener = widget.listener!!
                listener.onOnboardingButtonClicked(widget.usageId, false)
            }
            else -> widget.dismiss(isCompleted = false, isTargetClicked = true)
        }
    }
}
