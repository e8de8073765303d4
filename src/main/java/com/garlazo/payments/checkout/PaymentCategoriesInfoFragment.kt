/*
 * Shows a list of payment categories, each with a name and a description. The list is read from
 * the fragment's arguments under "categories_data" and handed to PaymentCategoryInfoAdapter. The
 * toolbar's icon reports a close request to a Callback that onAttach resolves from the host, so
 * the host decides how the fragment goes away.
 */
package com.garlazo.payments.checkout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.FragmentPaymentCategoriesInfoBinding
import com.garlazo.payments.data.model.PaymentCategoryItem

class PaymentCategoriesInfoFragment : Fragment() {

    var callback: Callback? = null

    companion object

    interface Callback {
        fun onClose()
    }

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: FragmentPaymentCategoriesInfoBinding

    /**
     * The context is checked after the parent fragment, so when both implement Callback the
     * activity wins. If a parent fragment exists but is not a Callback, callback is reset to null
     * unless the context is one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        parentFragment?.let {
            callback = it as? Callback
        }
        (context as? Callback)?.let {
            callback = it
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentCategoriesInfoBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarLayout.textView1.text = getString(R.string.payment_feature_transfer_add_category_alert_title)
        binding.toolbarLayout.imageView.setOnClickListener {
            // Nothing happens if no host implements Callback.
            callback?.onClose()
        }

        // A missing arguments bundle or key gives null, and the adapter then keeps its initial
        // empty list.
        val paymentCategoryList =
            arguments?.getParcelableArrayList<PaymentCategoryItem>("categories_data")
        val adapter = PaymentCategoryInfoAdapter()

        binding.recyclerView.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(context)
        }

        paymentCategoryList?.let {
            adapter.items = it
            // The whole list is swapped in and the adapter has no diffing, so a full refresh is
            // required for rows to appear.
            adapter.notifyDataSetChanged()
        }
    }
}
