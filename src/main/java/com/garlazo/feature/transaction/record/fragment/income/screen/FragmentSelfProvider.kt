package com.garlazo.feature.transaction.record.fragment.income.screen

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the view-model owner. */
internal class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment instance every time, making it its own owner.
     */
    override fun invoke(): Fragment = fragment
}
