package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment

/**
 * Supplies the given [Fragment] itself.
 */
class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    /**
     * Returns the same instance on every call, so nothing is created.
     */
    override fun invoke() = fragment
}
