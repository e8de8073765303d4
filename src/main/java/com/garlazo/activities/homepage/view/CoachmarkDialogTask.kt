/*
 * Shows a WelcomeDialog only when the fragment has a context, and the dialog's callback then shows
 * the coachmark over the fragment's fragmentBlock.
 */
package com.garlazo.activities.homepage.view

class CoachmarkDialogTask(private val homeFragment: HomeTopBlueFragment ) {
    fun run() {
        homeFragment.run { context?.let { WelcomeDialog(it) { showCoachmarkCallback(homeFragment) }.show() } }
    }

    companion object {
        private fun showCoachmarkCallback(homeFragment: HomeTopBlueFragment) {
            homeFragment.showCoachmark(homeFragment.fragmentBlock)
        }
    }
}
