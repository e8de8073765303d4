/*
 * Offers two ways to reach payment checkout. Each option builds a checkout URL with the entry
 * point argument and a distinct source value, wraps it in a SourceLink and hands it to the
 * injected Neuro router. The sheet implements Navigator, so the router can launch the resolved
 * intent through this fragment's startActivity.
 */
package com.garlazo.payments.bottomsheet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlazo.databinding.BottomSheetPaymentOptionsBinding
import com.garlazo.neuro.api.Navigator
import com.garlazo.neuro.api.Neuro
import com.garlazo.neuro.api.SourceLink
import com.garlazo.payments.deeplink.handler.PaymentCheckoutSignalHandler
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentOptionsBottomSheet : Hilt_PaymentOptionsBottomSheet(), Navigator {
    private var binding: BottomSheetPaymentOptionsBinding? = null

    @Inject
    lateinit var neuro: Neuro

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPaymentOptionsBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same "entry_point" key that PaymentLimitsBottomSheet reads.
        val entryPoint = arguments?.getString("entry_point")

        binding!!.apply {
            firstOptionLayout.setSingleClickListener(500L) {
                // The first argument is the only thing that tells the two options apart.
                openPaymentCheckout("register_merchant", entryPoint)
            }

            secondOptionLayout.setSingleClickListener(500L) {
                openPaymentCheckout("merchant_catalog", entryPoint)
            }
        }
    }

    private fun openPaymentCheckout(from: String, entryPoint: String?) {
                // A missing entry point is passed as an empty string.
                val link = SourceLink(
                    requireActivity(),
                    PaymentCheckoutSignalHandler.buildCheckoutUrl(
                        null,
                        "IN",
                        entryPoint.orEmpty(),
                        from,
                    )
                )
                // Both lambdas are empty, so the routing outcome is ignored here.
                neuro.route(link, this,
                    { },
                    { }
                )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Called by the router with the intent it resolved.
     */
    override fun navigate(intent: Intent) {
        startActivity(intent)
    }
}
