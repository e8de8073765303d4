/*
 * Hosts a tab layout over a view pager whose pages come from PaymentRecentAndFavouriteAdapter. It
 * also defines the argument key each page reads to decide whether it is the favourite tab.
 */
package com.garlazo.payments.core.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentPaymentRecentAndFavouriteBinding
import com.garlazo.payments.core.adapter.PaymentRecentAndFavouriteAdapter
import com.google.android.material.tabs.TabLayoutMediator

class PaymentRecentAndFavouriteFragment : BaseFragment() {
    /**
     * Non-null only while the fragment's view exists.
     */
    private var binding: FragmentPaymentRecentAndFavouriteBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentRecentAndFavouriteBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupView(view: View) {
        binding!!.apply {
            val adapter = PaymentRecentAndFavouriteAdapter(this@PaymentRecentAndFavouriteFragment)
            viewPager.adapter = adapter
            // attach() needs the pager's adapter to be set already, so it comes after the
            // assignment above. The listener is built from this fragment and 0.
            TabLayoutMediator(tabLayout, viewPager, PaymentPageUiListener(this@PaymentRecentAndFavouriteFragment, 0)).attach()
        }
    }

    override fun subscribeState() {}

    companion object {
        /**
         * PaymentRecentAndFavItemFragment reads this key as a boolean, and an absent key means the
         * recent tab.
         */
        const val KEY_IS_FAVOURITE_FRAGMENT = "is_favourite"
    }
}
