/*
 * Function object that inflates the crash screen's view binding with the activity's layout
 * inflater.
 */
package com.garlazo

import com.garlazo.databinding.ActivityCrashBinding

class CrashBindingProvider(private val activity: BukuCrashingActivity) :
    () -> ActivityCrashBinding {
    override fun invoke() = ActivityCrashBinding.inflate(activity.layoutInflater)
}
