/*
 * Starts a 100 ms slide of the section layout to a translationX of 130 pixels. It shows textTabE
 * and hides viewPagerB right away, without waiting for the animation.
 */
package com.garlazo.activities.profile

import android.view.View

class SectionSlideRunnable(private val fragment: ProfileTabFragment) : Runnable {
    override fun run() {
        fragment.binding.layoutSection.animate().translationX(130.0f).setDuration(100).start();
        fragment.binding.textTabE.visibility = View.VISIBLE;
        fragment.binding.viewPagerB.visibility = View.GONE;
    }
}
