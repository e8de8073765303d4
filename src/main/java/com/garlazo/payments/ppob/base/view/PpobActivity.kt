/*
 * Shows a payment-category screen in which a horizontal category list drives a pager of category
 * fragments and a toolbar. The toolbar's title, help link and reminder action depend on the
 * selected category. setupView reads the category list from the view model, picks the starting
 * index and points the list adapter, the pager and the toolbar at that same index. It relies on
 * setViewBinding having already assigned the lateinit binding. Taps go through onCategorySelected,
 * and items, adapter and binding are public so PpobProductSelectionListener can change the
 * selection from outside.
 */
package com.garlazo.payments.ppob.base.view

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.profile.update.BusinessProfileFormActivity
import com.garlazo.activities.referral.main_referral.MainReferralActivity
import com.garlazo.activities.referral.main_referral.dialogs.NullProfileReferralDialog
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.databinding.ActivityPpobBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.PpobListItem
import com.garlazo.payments.data.model.State
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.adapter.PpobAdapter
import com.garlazo.payments.ppob.base.adapter.PpobCategoryAdapter
import com.garlazo.payments.ppob.base.model.PpobToolbarData
import com.garlazo.payments.ppob.base.viewmodel.PpobViewModel
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.payments.pref.PaymentPrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.getExtrasWithRef
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@StabilityInferred(parameters = 0)
@AndroidEntryPoint
class PpobActivity : Hilt_PpobActivity() {

    /**
     * Assigned in setViewBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityPpobBinding
    /**
     * Stays null until setupView runs; PpobProductSelectionListener uses it to redraw rows after
     * changing selection flags.
     */
    var adapter: PpobAdapter? = null
    /**
     * Each lazy extra is looked up once, on first access, and then cached for the activity's
     * lifetime.
     */
    val category by lazy { this.getExtrasWithRef<String>("PPOB_CATEGORY") }
    val firstLabel by lazy { this.getExtrasWithRef<String>("ACCOUNT_NUMBER") }
    val secondLabel by lazy { this.getExtrasWithRef<String>("PHONE_NUMBER") }
    val thirdLabel by lazy { this.getExtrasWithRef<String>("CODE") }
    val fourthLabel by lazy { this.getExtrasWithRef<String>("layout_type") }
    val fifthLabel by lazy { this.getExtrasWithRef<String>("machine_number") }
    val sixthLabel by lazy { this.getExtrasWithRef<String>("frame_number") }
    val seventhLabel by lazy { this.getExtrasWithRef<String>("FROM") }

    val viewModel: PpobViewModel by viewModels()
    /**
     * The category adapter and PpobProductSelectionListener share these same objects and toggle
     * isSelected on them directly.
     */
    var items = emptyList<PpobListItem>()
    /**
     * Registered as a field initializer so registration happens before the activity starts; the
     * callback ignores whatever the launched screen returns.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { }

    override fun subscribeState() {
    }

    override fun setupView() {
        this.binding.list.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        val list = viewModel.getVersionList().orEmpty()
        this.items = list
        // Example: with categories [A, B, C] and PPOB_CATEGORY "C", the index is 2. A missing or
        // unmatched category gives -1, which falls back to DEFAULT_INDEX 0.
        val defaultIndex = items.indexOfFirst { it.category == this.category }
            .takeIf { it >= 0 } ?: DEFAULT_INDEX
        // Skipped for an empty list, where index 0 would be out of bounds.
        if (items.isNotEmpty()) items[defaultIndex].isSelected = true
        // Absent extras are passed as empty strings, so setFragmentList never receives null.
        val actualList = this.viewModel.setFragmentList(
            this.items,
            this.seventhLabel.orEmpty(),
            this.firstLabel.orEmpty(),
            this.secondLabel.orEmpty(),
            this.thirdLabel.orEmpty(),
            this.fourthLabel.orEmpty(),
            this.fifthLabel.orEmpty(),
            this.sixthLabel.orEmpty(),
            this.category.orEmpty()
        )
        this.adapter = PpobAdapter(
            selectedPosition = defaultIndex,
            list = items,
            onItemClick = ::onCategorySelected
        )
        this.binding.list.adapter = this.adapter
        val fragmentAdapter = PpobCategoryAdapter(actualList, supportFragmentManager)
        this.binding.pager.adapter = fragmentAdapter
        // With swiping off, the pager moves only when code sets currentItem, which keeps the list
        // selection and the toolbar in step with the visible page.
        this.binding.pager.swipeEnabled = false
        this.binding.pager.offscreenPageLimit = 1
        // The pager, the list scroll position and the toolbar below all start from the same
        // defaultIndex that the adapter was given.
        this.binding.pager.currentItem = defaultIndex
        this.binding.list.scrollToPosition(defaultIndex)
        if (items.isNotEmpty()) items[defaultIndex].category?.let { updateToolbar(it) }
        binding.icons.root.setSingleClickListener(500) {
            val intent = Intent(this, MainReferralActivity::class.java)
            startActivity(intent)
        }
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PpobLayoutListener(this, 1))
    }

    override fun onDestroy() {
        // Detaching the adapter lets the RecyclerView drop it and the onCategorySelected callback
        // it holds.
        binding.list.adapter = null
        super.onDestroy()
    }

    private fun onCategorySelected(item: PpobListItem, position: Int) {
        // ppob_type is looked up from the tapped item's category, but the survey below is keyed on
        // the category the activity was launched with.
        AppAnalytics.logEventWithProps(
            "ppob_buy_button_clicked",
            AppAnalytics.PropBuilder().apply {
                putValue(
                    "ppob_type",
                    PpobConst.productCategoryFeatureNames[item.category.orEmpty()]
                )
                putValue(
                    "entry_point",
                    "ppob_buy_page"
                )
            },
            true,
            false
        )
        TalsanoAnalytics.triggerSurvey(
            this,
            PpobConst.productBuyButtonEvents[this.category] ?: ""
        )
        // Only AVAILABLE items move the list, toolbar and pager. Voucher-game and train-ticket
        // categories then open a further screen on top, while other states only show a notice and
        // leave the current tab unchanged.
        when (item.state) {
            State.AVAILABLE -> {
                this.binding.list.scrollToPosition(position)
                updateToolbar(item.category.orEmpty())
                this.binding.pager.currentItem = position
                if (this.viewModel.isVoucherGame(item.category.orEmpty())) {
                    startActivity(
                        WebviewActivity.createIntent(
                            this,
                            "https://api.ledger-app.example/payments-mweb/vouchers/${SessionManager.getInstance().businessId}",
                            getString(R.string.voucher_games)
                        )
                    )
                } else if (this.viewModel.isTrainTicket(item.category.orEmpty())) {
                    val intent = Intent(this, TrainTicketWebviewActivity::class.java)
                    startActivity(intent)
                }
            }

            State.NOT_AVAILABLE -> {
                PpobUtils.showPpobUnAvailable(this, item.category.orEmpty())
            }

            State.COMING_SOON -> {
                PpobUtils.showPpobComingSoon(this)
            }

            else -> Unit
        }
    }

    override fun setViewBinding() {
        // Edge-to-edge drawing is turned on here, and the insets listener registered at the end of
        // setupView handles the system bars.
        WindowCompat
            .setDecorFitsSystemWindows(window, false)
        binding = ActivityPpobBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * After a one second delay, dismisses the [dialog] and opens the business profile form,
     * unless the activity [isFinishing] or [isDestroyed].
     */
    private suspend fun showDialog(dialog: NullProfileReferralDialog) {
        delay(1000L)
        // The check stops the dismiss and launch from running on an activity that closed during
        // the one-second wait.
        if (!isFinishing && !isDestroyed) {
            dialog.dismiss()
            val intent = BusinessProfileFormActivity.getIntent(this).apply {
                putExtra("isRedirectFromPaymentsToProfile", true)
            }
            activityLauncher.launch(intent)
        }
    }

    fun updateToolbar(category: String) {
        // Example: a category found in none of the three maps gets the default payment-bills
        // title, an empty help URL and no reminder icon.
        val toolbarData = PpobToolbarData(
            title = getString(
                PpobConst.productCategoryTitles[category] ?: R.string.text_payment_bills
            ),
            helpUrl = PpobConst.supportUrls[category].orEmpty(),
            showReminderIcon = PpobConst.postpaidCategoryFlags[category] == true
        )
        with(binding.ppobTitle) {
            toolbar.title = toolbarData.title
            val drawable = ContextCompat.getDrawable(
                this@PpobActivity,
                R.drawable.back_icon_white
            )
            toolbar.navigationIcon = drawable
            toolbar.setNavigationOnClickListener { onBackPressed() }

            // Despite its name, backButton opens the category's help page in a web view; the
            // toolbar navigation icon above handles going back.
            backButton.setOnClickListener {
                WebviewActivity.createIntent(
                    this@PpobActivity,
                    toolbarData.helpUrl,
                    title = getString(R.string.legal_bantuan)
                )
                    .also { startActivity(it) }
            }
            // The reminder action appears only if the category is flagged postpaid and the
            // SHOW_REMINDERS_OPTION preference is true; that preference counts as false when
            // unset.
            if (toolbarData.showReminderIcon && PaymentPrefManager
                    .getInstance()
                    .prefs
                    .getBoolean("SHOW_REMINDERS_OPTION", false)
            ) {
                trailingTextView.setVisible()
                actionButton.setVisible()
                actionButton.setOnClickListener {
                    val intent = Intent(this@PpobActivity, ReminderActivity::class.java)
                    startActivity(intent)
                }
            } else {
                // Hiding them explicitly clears a reminder action left visible by a previously
                // selected postpaid category.
                trailingTextView.setGone()
                actionButton.setGone()
            }
        }
    }

    companion object {
        /**
         * Fallback tab when no category matches; PpobProductSelectionListener also uses it as its
         * starting index.
         */
        const val DEFAULT_INDEX = 0
    }
}
