/*
 * Hands back the given fragment itself as the owner, so view models are scoped to that fragment.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen

import androidx.fragment.app.Fragment

internal class OwnerFragmentProducer(private val thisFragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = thisFragment
}
