/*
 * Lets the user pick a payment category. It asks PaymentCategoryViewModel for the categories of
 * the payment type taken from the launching intent, then shows them sorted by priority in
 * PaymentCategoryItemAdapter. Intents should come from createIntent so the extra keys match the
 * lazy properties that read them. setupView wires insets, toolbar text, the list and the retry and
 * contact actions, and subscribeState fills the list when a ShowCategoryList event arrives. While
 * fragmentContainer is visible, back and the info fragment's close callback remove infoFragment
 * and hide the container instead of leaving the screen.
 */
package com.garlazo.payments.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.ActivityPaymentCategoryBinding
import com.garlazo.payments.adapters.PaymentCategoryItemAdapter
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.WhatsAppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentCategoryActivity :
    Hilt_PaymentCategoryActivity(),
    PaymentCategoriesInfoFragment.Callback, PaymentCategoryItemAdapter.Callback {

    private val viewModel: PaymentCategoryViewModel by viewModels()
    /**
     * Read once on first access. It falls back to an empty string when the extra is absent or
     * stored as null, and is null only when the intent has no extras.
     */
    val paymentType: String? by lazy {
        intent?.extras?.getString("payment_type", "")
    }
    /**
     * Same lookup rules as paymentType, applied to the key written by createIntent.
     */
    internal val selectedCatId: String? by lazy {
        intent?.extras?.getString("selected_cat_id", "")
    }
    /**
     * Flattened, priority-sorted list from the last ShowCategoryList event; null until one
     * arrives.
     */
    internal var categories: ArrayList<PaymentCategoryItem>? = null
    lateinit var binding: ActivityPaymentCategoryBinding
    internal lateinit var itemAdapter: PaymentCategoryItemAdapter
    /**
     * onClose removes this fragment from supportFragmentManager when it is non-null.
     */
    internal var infoFragment: PaymentCategoriesInfoFragment? = null
    override fun setViewBinding() {
        // Content is drawn behind the system bars, which is why setupView pads views from the
        // window insets.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivityPaymentCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    companion object {

        fun createIntent(context: Context, paymentType: String?, selectId: String?): Intent {
            val intent = Intent(context, PaymentCategoryActivity::class.java)
            intent.putExtra("payment_type", paymentType)
            intent.putExtra("selected_cat_id", selectId)
            return intent
        }
    }

    /**
     * The container is hidden even when infoFragment is null, so back handling can never get stuck
     * on a visible but empty overlay.
     */
    override fun onClose() {
        infoFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.fragmentContainer.setGone()
    }

    /**
     * Back first closes the overlay, and only a press made while the container is hidden leaves
     * the activity.
     */
    override fun onBackPressed() {
        if (binding.fragmentContainer.isVisible) {
            onClose()
        } else {
            super.onBackPressed()
        }
    }

    override fun setupView() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            val displayCutout = insets.getInsets(WindowInsetsCompat.Type.displayCutout())

            // The larger of the bar and cutout insets is used so the overlay clears both. For
            // example, a top bar of 24 and a cutout of 32 give a top padding of 32.
            binding.fragmentContainer.updatePadding(
                top = maxOf(systemBars.top, displayCutout.top),
                bottom = maxOf(systemBars.bottom, displayCutout.bottom)
            )

            // The toolbar takes only the status bar inset. The insets are returned unconsumed so
            // child views still receive them.
            binding.toolbarLayout.root.updatePadding(top = systemBars.top)
            insets
        }

        PaymentCategoryInfoAdapter()
        // An absent type is requested as an empty string.
        viewModel.getPaymentCategoryList(paymentType.orEmpty())
        binding.toolbarLayout.apply {
            // Only the exact value "PaymentRequest" picks the request wording; every other type,
            // including an empty one, gets the send wording.
            textView2.text = when (paymentType) {
                "PaymentRequest" -> getString(
                    R.string.payment_feature_transfer_add_category_alert_description,
                    getString(R.string.payment_feature_transfer_request)
                )
                else -> getString(
                    R.string.payment_feature_transfer_add_category_alert_description,
                    getString(R.string.payment_feature_transfer_send)
                )
            }
            imageView.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
            textView1.setGone()
        }
        itemAdapter = PaymentCategoryItemAdapter()
        itemAdapter.activity = this
        // Starts empty so the list can be drawn before the view model responds.
        itemAdapter.items = emptyList<PaymentCategoryItem>()
        binding.categoryList.apply {
            adapter = itemAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Retry reruns the whole setup. This requests the list again, reinstalls the listeners and
        // replaces itemAdapter, so the rows stay empty until the next event.
        binding.serverDownLayout.retryButton.setSingleClickListener(500L) {
            setupView()
        }
        val content = getString(R.string.contact_us_smile)
        binding.emptyText.setHtmlText(content)
        binding.emptyText.setOnClickListener {
            openLiveChat()
        }
    }

    /** Opens the chat with customer care. */
    private fun openLiveChat() {
        WhatsAppUtils.openSupportChat(this, "", Bundle())
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(this) { event ->
            when (event) {
                is PaymentCategoryViewModel.Event.ShowCategoryList -> {
                    // Categories from every group are merged in group order; for example, groups
                    // [A, B] and [C] become [A, B, C] before sorting.
                    val sortedList = ArrayList(event.list.flatMap { it.categoryList })
                    // sortBy is stable, so categories with equal priority keep their merged order.
                    sortedList.sortBy { it.priority }
                    // Kept as a field so the sorted list outlives this event.
                    categories = sortedList
                    itemAdapter.items = sortedList
                    // The whole list is replaced, so a full refresh is used.
                    itemAdapter.notifyDataSetChanged()
                }
                else -> Unit
            }
        }
    }
}
