/*
 * Function object that always returns the fragment it was built with.
 */
package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment

class HomeFragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
