/*
 * Lets the cashier pick a non-cash wallet from a JSON list in remote config and save the sale as
 * paid with it. onViewCreated parses that list, sorts it by order and shows it in a two-column
 * grid. Tapping a wallet stores its order, enables the button and highlights it through the
 * adapter. The button then reads the totals from the activity-wide PosViewModel and sends a save
 * event naming the wallet, so a wallet must be chosen first.
 */
package com.garlazo.activities.pos.experiments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garlazo.activities.pos.adapter.PosPaymentWalletAdapter
import com.garlazo.activities.pos.model.PosPaymentWallet
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.databinding.FragmentPosNonCashPaymentBinding
import com.garlazo.utils.RemoteConfigUtils
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NonCashPaymentFragment : Hilt_NonCashPaymentFragment() {

    private lateinit var binding: FragmentPosNonCashPaymentBinding
    private var posPaymentWalletAdapter: PosPaymentWalletAdapter? = null

    private val viewModel: PosViewModel by activityViewModels()

    /**
     * Read when the fragment is built and parsed in onViewCreated.
     */
    private val paymentWallets = RemoteConfigUtils.getString("pos_payment_wallets")

    /**
     * Holds the chosen wallet's order value, not its list position; -1 means none is chosen yet.
     */
    private var selectedPaymentWallet = -1
    private var sortedPaymentWallets: List<PosPaymentWallet> = emptyList()
    private var totalAmountToPay = 0.0
    private var totalBuyingPrice = 0.0
    private var entryPoint: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPosNonCashPaymentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val builder = GsonBuilder()
        val gson = builder.create()
        // The TypeToken keeps the generic element type, so Gson builds PosPaymentWallet items.
        val paymentWalletsList = gson.fromJson<List<PosPaymentWallet>>(paymentWallets, object : TypeToken<List<PosPaymentWallet>>() {}.type)

        posPaymentWalletAdapter = PosPaymentWalletAdapter { onWalletSelected(it) }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = posPaymentWalletAdapter

        // Orders 3, 1, 2 are shown as 1, 2, 3, and this sorted list is also where the click
        // handler looks up the wallet.
        sortedPaymentWallets = paymentWalletsList.sortedBy { it.order }
        posPaymentWalletAdapter?.setData(sortedPaymentWallets)

        binding.button.setOnClickListener { onPayExactAmountClick() }
    }

    fun onPayExactAmountClick() {
        totalAmountToPay = viewModel.getSelectedProductTotalPrice()
        totalBuyingPrice = viewModel.getSelectedProductTotalBuyingPrice()
        viewModel.trxType = "exact_amount"
        entryPoint = "pay_exact_amount_button"
        binding.footerText.text = RemoteConfigUtils.getString("trx_success_message")
        // single needs exactly one wallet with the stored order and throws otherwise, for example
        // while the value is still -1.
        val selectedWallet = sortedPaymentWallets.single { it.order == selectedPaymentWallet }
        viewModel.selectedNonCashPaymentMethod = selectedWallet.name
        viewModel.onEventReceived(PosViewModel.Event.OnTransactionSave(totalAmountToPay, 0.0, totalBuyingPrice, selectedWallet.name))
    }

    /**
     * A null wallet leaves the selection and the button unchanged.
     */
    internal fun onWalletSelected(it: PosPaymentWallet?) {
            if (it != null) {
                selectedPaymentWallet = it.order
                binding.button.isEnabled = true
                posPaymentWalletAdapter?.setPaymentWallet(it.order)
            }
    }

    override fun subscribeState() {
    }

    companion object {
        fun getInstance(): NonCashPaymentFragment = NonCashPaymentFragment()
    }
}
