/*
 * Producer function that always returns the fragment it was constructed with.
 */
package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment

class FragmentProducer1(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
