/*
 * Screen that saves a payment's contact as a favourite. createIntent puts the order id and entry
 * point into the intent. setupView shows UserContactFragment, whose save callback onSave sends the
 * typed name and that order id to the view model. subscribeState passes the view model's events to
 * PaymentsObserver.
 */
package com.garlazo.payments

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import com.garlazo.contact.ui.UserContactFragment
import com.garlazo.databinding.ActivityContactPaymentBinding
import com.garlazo.payments.data.model.FavouriteRequest
import com.garlazo.payments.viewmodels.PaymentContactViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Saves the contact of a payment as a favourite. The user names it in UserContactFragment; the
 * saved favourite goes back to the caller as the result (see PaymentsObserver, kind 2).
 */
@AndroidEntryPoint
class PaymentContactActivity : Hilt_PaymentContactActivity(), UserContactFragment.OnSaveButtonCallback {

    lateinit var binding: ActivityContactPaymentBinding
    private val viewModel: PaymentContactViewModel by viewModels()
    var contactFragment: UserContactFragment? = null

    /**
     * Read from the intent on first use; null when the caller passed no order id, and the
     * favourite request then carries a null orderId.
     */
    private val orderId by lazy { intent.getStringExtra(ORDER_ID) }
    private val entryPoint by lazy { intent.getStringExtra(ENTRY_POINT) }

    override fun setViewBinding() {
        // The container takes all system bar insets through ScreenInsetsListener.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // setupView reads binding, so this must run first or the lateinit access throws.
        binding = ActivityContactPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ScreenInsetsListener(this, 1))
        val fragment = UserContactFragment.getInstance(UserContactFragment.TRANSACTION_TYPE_FAVOURITE, "", false)
        contactFragment = fragment
        // replace rather than add, so a repeated setupView leaves a single fragment in the
        // container; commit applies the change asynchronously.
        supportFragmentManager.beginTransaction()
            .replace(binding.contactFragmentContainer.id, fragment)
            .commit()
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(this, PaymentsObserver(this, 2))
    }

    override fun onSave(name: String) {
        // The typed name becomes the alias; the entry point read from the intent and this activity
        // go along with the request.
        viewModel.addFavourite(FavouriteRequest(alias = name, orderId = orderId), entryPoint, this)
    }

    companion object {
        private const val ORDER_ID = "order_id"
        private const val ENTRY_POINT = "entry_point"

        fun createIntent(context: Context, orderId: String?, entryPoint: String): Intent =
            Intent(context, PaymentContactActivity::class.java).apply {
                putExtra(ORDER_ID, orderId)
                putExtra(ENTRY_POINT, entryPoint)
            }
    }
}
