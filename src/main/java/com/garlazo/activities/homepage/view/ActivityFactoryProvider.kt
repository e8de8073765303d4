package com.garlazo.activities.homepage.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the [Fragment]'s activity.
 */
class ActivityFactoryProvider(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    /**
     * Resolved on each call, so the fragment must be attached when this is invoked.
     */
    override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
