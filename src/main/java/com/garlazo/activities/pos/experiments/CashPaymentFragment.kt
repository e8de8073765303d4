/*
 * Lets the cashier enter the cash received on a calculator keyboard view and shows the change
 * against the selected products' total. Totals come from a PosViewModel shared with the host
 * activity, and the transaction is saved by sending it an OnTransactionSave event. onCreateView
 * wires the keyboard first, then onViewCreated loads the totals and attaches a text watcher. The
 * watcher recomputes the change on every edit and enables saving once the input covers the total.
 * Saving happens either from the keyboard's submit with the entered amount, or from the
 * exact-amount button, which passes 0.0 as the received amount.
 */
package com.garlazo.activities.pos.experiments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.databinding.FragmentPosCashPaymentBinding
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled
import com.garlazo.utils.visibilityOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashPaymentFragment: Hilt_CashPaymentFragment() {

    /**
     * Assigned in onCreateView, so any method that touches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPosCashPaymentBinding

    /**
     * Recomputed from inputtedAmount and totalAmountToPay on each edit of titleText, and negative
     * while the input is below the total.
     */
    private var change = 0.0
    /**
     * This and totalBuyingPrice are read once in onViewCreated, and both save paths send them
     * unchanged.
     */
    private var totalAmountToPay = 0.0
    private var totalBuyingPrice = 0.0
    private var inputtedAmount = 0.0

    /**
     * Scoped to the activity, so trxType, posPaymentCompleteEntryPoint and
     * userInputtedCustomAmount set here are seen by other users of the same activity.
     */
    private val viewModel: PosViewModel by activityViewModels()

    companion object {
        // The getter builds a new fragment on each access, so two reads give two distinct
        // instances.
        val instance: CashPaymentFragment
            get() = CashPaymentFragment()
    }

    /**
     * Hides the keyboard view and parks its cursor on separatorView with the cursor hidden,
     * leaving it as initKeyboard expects to find it.
     */
    private fun closeCalculatorKeyboard() {
        if(requireActivity().isAnimationEnabled()) binding.keyboardView.clearAnimation()
        binding.keyboardView.visibility = View.GONE
        binding.keyboardView.cursor = binding.separatorView
        binding.keyboardView.hideCursor()
    }

    /**
     * The keyboard writes its result into titleText, and edits to titleText drive the change
     * calculation in onViewCreated; submit routes to onSubmitClick.
     */
    private fun initKeyboard() {

        binding.keyboardView.visibility = View.VISIBLE
        binding.keyboardView.setResultTv(binding.titleText)
        binding.keyboardView.backgroundLocked = true
        binding.keyboardView.cursor = binding.separatorView
        binding.keyboardView.setCurrency(binding.amountText)

        binding.keyboardView.setExprTv(binding.valueText)
        binding.keyboardView.setResultLayout(binding.rightLayout)
        binding.keyboardView.showCursor()
        binding.keyboardView.setOnSubmitListener {
            onSubmitClick()
        }
    }

    /**
     * trxType and the entry point are set before the event is dispatched, so they are in place
     * when onEventReceived runs.
     */
    private fun onSubmitClick() {
        viewModel.trxType = "custom_amount"
        closeCalculatorKeyboard()
        viewModel.posPaymentCompleteEntryPoint = "save_transaction_button"
        binding.totalText.text = RemoteConfigUtils.getString("trx_success_message")
        InputUtils.hideSoftKeyboard(activity)
        viewModel.onEventReceived(
            PosViewModel.Event.OnTransactionSave(
                totalAmountToPay,
                inputtedAmount,
                totalBuyingPrice
            )
        )
    }

    fun onExactAmountClick(view: View) {
        viewModel.trxType = "exact_amount"
        closeCalculatorKeyboard()
        viewModel.posPaymentCompleteEntryPoint = "pay_exact_amount_button"
        binding.totalText.text = RemoteConfigUtils.getString("trx_success_message")
        InputUtils.hideSoftKeyboard(activity)
        // The 0.0 stands where onSubmitClick passes the entered amount.
        viewModel.onEventReceived(
            PosViewModel.Event.OnTransactionSave(
                totalAmountToPay,
                0.0,
                totalBuyingPrice
            )
        )
    }

    // Enables the keyboard's save button only when the entered amount covers the total
    private fun setKeyboardSimpan(isSet : Boolean){
        if(isSet) {
            binding.keyboardView.backgroundView.isClickable = true
            binding.keyboardView.backgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_background))

        } else {
            binding.keyboardView.backgroundView.isClickable = false
            binding.keyboardView.backgroundView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grey_98_primary))
        }
    }

    override fun setupView(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentPosCashPaymentBinding.inflate(inflater, container, false)
        initKeyboard()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        totalAmountToPay = viewModel.getSelectedProductTotalPrice()
        totalBuyingPrice = viewModel.getSelectedProductTotalBuyingPrice()
        binding.button.setOnClickListener { onExactAmountClick(it) }

        binding.titleText.requestFocus()
        // Starts with saving disabled, since no amount has been entered yet.
        setKeyboardSimpan(false)

        binding.titleText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {  }

            override fun afterTextChanged(s: Editable?) {
                inputtedAmount = Utility.parseAmount(s.toString())
                viewModel.userInputtedCustomAmount = inputtedAmount
                // Goes positive once the entered amount exceeds the total, e.g. total 50000 and
                // input 70000 give 20000.
                change = inputtedAmount - totalAmountToPay
                // Equality counts: an input of 50000 against a total of 50000 gives true with
                // change 0.
                val isReachMinimumPayment = inputtedAmount >= totalAmountToPay
                binding.leftLayout.visibility = (isReachMinimumPayment).visibilityOf()
                setKeyboardSimpan(isReachMinimumPayment)
                // Below the total the label shows a negative change, e.g. input 30000 on total
                // 50000 formats -20000.
                binding.labelText.text = "Rp" + Utility.formatAmount(change)
            }

        })
    }

    override fun subscribeState() {
    }
}
