package com.garlazo.activities.superclasses

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class BaseFragment : Fragment() {

    /** Set up the UI components of this fragment **/
    abstract fun setupView(view: View)

    /** Subscribe to state changes on this fragment **/
    abstract fun subscribeState()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists; subscriptions start only once the UI is set up.
        setupView(view)
        subscribeState()
    }
}
