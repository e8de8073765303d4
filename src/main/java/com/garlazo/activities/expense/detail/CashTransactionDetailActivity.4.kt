package com.garlazo.activities.expense.detail

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.garlazo.R
import com.garlazo.activities.expense.NewCashTransactionActivity
import com.garlazo.activities.print.InvoiceDataBlock
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.databinding.ActivityCashTransactionDetailBinding
import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.constants.PpobConst
import com.garlazo.preference.AppConfigManager
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.tutor.view.OnboardingWidget
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.getNotesMissionSteps
import com.garlazo.utils.setTextOrPlaceholder
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs
import com.google.gson.Gson

@AndroidEntryPoint
class CashTransactionDetailActivity : Hilt_CashTransactionDetailActivity(),
    BankAccountListBottomSheetFragment.BtSheetBankAccountListener,
    OnboardingWidget.OnboardingWidgetListener {

    private lateinit var binding: ActivityCashTransactionDetailBinding
    private var invoiceData: InvoiceDataBlock? = null
    private var isAutoRecordTxn: Boolean = false
    private var isDetailTransaction: Boolean = false
    private var isRedirectedFromCashTransaction = false
    private var isRedirectedFromPosMode = false
    private var mobileNumber: String? = null
    private var isExpense: Boolean = false
    private var trxStatus: Int = 0
    private lateinit var analyticsType: String

    private fun setTextData(cashTransactionEntity: CashTransactionEntity, trxType: Int) {
        val businessEntity = BusinessRepository.getInstance(this)
            .getBusinessByIdSync(User.getBusinessId())

        // Safe calls skip any view that is absent from the inflated layout.
        val tvAmount: TextView? = findViewById(R.id.amount_text)
        tvAmount?.text =
            String.format(
                "%s%s",
                Utility.getCurrencySymbol(),
                Utility.formatAmount(cashTransactionEntity.amount)
            )

        val businessNameTV = findViewById<TextView>(R.id.businessName)
        businessNameTV?.visibility = visibilityOf(!SessionManager.getInstance().isGuestUser())

        val businessPhoneTV = findViewById<TextView>(R.id.businessPhone)
        businessPhoneTV?.visibility = visibilityOf(!SessionManager.getInstance().isGuestUser())

        businessEntity?.let { business ->
            findViewById<TextView>(R.id.businessName)?.text = business.businessName
            // The phone line falls back to the business phone, then the owner id, then "-". A
            // normalized result that is blank counts as missing.
            findViewById<TextView>(R.id.businessPhone)?.text =
                Utility.normalizePhoneNumber(business.businessPhone).takeIf { !it.isNullOrBlank() }
                    ?: Utility.normalizePhoneNumber(business.ownerId).takeIf { !it.isNullOrBlank() }
                    ?: "-"
        }

        // Only trxType 1 is shown as an expense. Every other value is labeled income.
        findViewById<TextView>(R.id.type)?.text = if (trxType == 1) {
            getString(
                R.string.expense
            )
        } else {
            getString(R.string.income)
        }

        val cashRepository = CashRepository.getInstance(this)
        // A null repository or an unknown category id both show the no-category label.
        val cashCategoryEntity: CashCategoryEntity? =
            cashRepository?.getCashCategoryById(cashTransactionEntity.cashCategoryId)

        findViewById<TextView>(R.id.category)?.text =
            cashCategoryEntity?.name ?: getString(R.string.no_category)

        // The note container is hidden only for an empty description. The text below still falls
        // back to "-" when the description is blank.
        if (Utility.isEmptyString(cashTransactionEntity.description)) {
            findViewById<View>(R.id.containerNote)?.visibility = View.GONE
        }

        findViewById<TextView>(R.id.notes)?.text =
            cashTransactionEntity.description?.takeIf { it.isNotBlank() } ?: "-"

        // The date comes from the transaction date, but the time comes from createdAt, so the two
        // can refer to different days.
        findViewById<TextView>(R.id.date)?.text = String.format(
            "%s %s",
            Utility.formatDateDisplay(cashTransactionEntity.date),
            Utility.formatTime(cashTransactionEntity.createdAt)
        )

        // Products are loaded after the header fields, keyed by the transaction id.
        populateProducts(cashTransactionEntity.cashTransactionId)
    }

    private fun setTopViewBasedOnTrxType(trxType: Int, cashTransactionEntity: CashTransactionEntity) {
        val context: Context = this
        // The profit header is filled only for a positive trxType. For zero or a negative value,
        // the views keep whatever the layout set.
        if (trxType > 0) {
            // Both values are taken as absolute amounts, and a null buyingPrice counts as 0. For
            // example, an amount of -50000 with a buyingPrice of 30000 gives a total of 50000, a
            // discount of 30000 and a profit of 20000.
            val total: Double = abs(cashTransactionEntity.amount)
            val discount: Double = abs(cashTransactionEntity.buyingPrice ?: 0.0)
            val profit: Double = total - discount
            // A profit of exactly 0 takes the red loss branch.
            if (profit > 0) {
                val drawable = resources.getDrawable(R.drawable.bg_invoice_head_green, null)
                binding.detailsContainer.background = drawable
                val color = ContextCompat.getColor(context, R.color.amount_green)
                val proffitTxt = getString(R.string.invoice_profit_amount)
                binding.profitText.text = proffitTxt
                binding.profitText.setTextColor(color)
                binding.remarkText.setTextColor(color)
            } else {
                val drawable = resources.getDrawable(R.drawable.bg_invoice_head_red, null)
                binding.detailsContainer.background = drawable
                val color = ContextCompat.getColor(context, R.color.loss_red)
                val proffitTxt = getString(R.string.invoice_loss_amount)
                binding.profitText.text = proffitTxt
                binding.profitText.setTextColor(color)
                binding.remarkText.setTextColor(color)
            }
            setTextOrPlaceholder(
                binding.discountText,
                Utility.getCurrencySymbol() + Utility.formatAmount(discount)
            )
            setTextOrPlaceholder(
                binding.taxText,
                Utility.getCurrencySymbol() + Utility.formatAmount(total)
            )
            setTextOrPlaceholder(
                binding.remarkText,
                Utility.getCurrencySymbol() + Utility.formatAmount(profit)
            )
        }
        if (cashTransactionEntity.orderId.isNotNullOrEmpty()) {
            mobileNumber = cashTransactionEntity.customerPhoneNumber
            // The category id is split at the first ":" and the part before it is the lookup key,
            // so "x:y" and "x" both look up "x". A null id, or a key with no entry, leaves
            // analyticsType as "".
            analyticsType = PpobConst.PRODUCT_CATEGORY_FEATURE_NAMES[cashTransactionEntity.cashCategoryId
                ?.substringBefore(":") ?: ""
            ] ?: ""
        } else if (cashTransactionEntity.orderId.isNotNullOrEmpty()) {
            binding.row2.visibility = View.GONE
        }
    }

    private fun setupView() {
        val invoiceDataJson = RemoteConfigUtils.getRemoteString("invoice_data_block")
        val type = object : TypeToken<InvoiceDataBlock>(){}.type
        var gson = Gson()
        // Only a JsonSyntaxException switches to the second config block. If that block also fails
        // to parse, the exception is not caught here.
        try {
            invoiceData = gson.fromJson(invoiceDataJson, type)
        } catch (_: JsonSyntaxException) {
            invoiceData = gson.fromJson(
                RemoteConfigUtils.getRemoteString("invoice_data_failsafe_block"), type
            )
        }
        // Only the banner of the active layout is hidden. The Glide load below still targets that
        // layout's image.
        if (!RemoteConfigUtils.getFeatureFlags().getBoolean("enable_nota_mission")) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.notaStandardViewV1MissionBanner.missionBannerContainer.visibility = View.GONE
            } else {
                binding.receiptInclude.missionBannerContainer.visibility = View.GONE
            }
        }
        val missionBannerImage = if (RemoteConfigUtils.isNotaStandardEnabled()) {
            binding.notaStandardViewV1MissionBanner.missionBanner
        } else {
            binding.receiptInclude.missionBanner
        }
        Glide.with(this)
            .load(RemoteConfigUtils.getRemoteString("notes_mission_banner_image"))
            .placeholder(R.color.white)
            .into(missionBannerImage)
        // A missing key reads as true, so the watermark is shown by default.
        if (FeaturePrefManager.getInstance().preferences.getBoolean("disable_buku_watermark", true)) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.notaStandardViewV1MissionBanner.findViewById<View>(R.id.bukuWatermark)?.visibility = View.VISIBLE
            } else {
                binding.receiptInclude.findViewById<View>(R.id.bukuWatermark)?.visibility = View.VISIBLE
            }
        } else {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.notaStandardViewV1MissionBanner.findViewById<View>(R.id.bukuWatermark)?.visibility = View.GONE
            } else {
                binding.receiptInclude.findViewById<View>(R.id.bukuWatermark)?.visibility = View.GONE
            }
        }
        val missionSteps = getNotesMissionSteps()
        val business = BusinessRepository.getInstance(this)
            .getBusinessByIdSync(SessionManager.getInstance().businessId)
        // Only a score of exactly 100 sets the flag, and nothing here clears it again.
        if (Utility.calculateCompletionPercentage(business) == 100) {
            val editor = FeaturePrefManager.getInstance().editor
            editor.putBoolean("user_business_complete", true).apply()
        }
        // Indexes 0 and 1 require loadNotesMissionSteps to return at least two steps. The banner
        // is hidden only when both of those features are enabled.
        if (FeaturePrefManager.getInstance().isFeatureEnabled(missionSteps[1].featureId) &&
            FeaturePrefManager.getInstance().isFeatureEnabled(missionSteps[0].featureId)
        ) {
            if (RemoteConfigUtils.isNotaStandardEnabled()) {
                binding.notaStandardViewV1MissionBanner.findViewById<View>(R.id.missionBannerContainer)?.visibility = View.GONE
            } else {
                binding.receiptInclude.findViewById<View>(R.id.missionBannerContainer)
                    ?.visibility = View.GONE
            }

        }
        // Each layout variant wires its banner to a different handler.
        if(RemoteConfigUtils.isNotaStandardEnabled()){
            binding.notaStandardViewV1MissionBanner.findViewById<View>(R.id.missionBannerContainer)?.setOnClickListener {
                onBannerButtonPressed(
                    it
                )
            }
        }else{
            binding.receiptInclude.findViewById<View>(R.id.missionBannerContainer)
                ?.setOnClickListener {
                    onClickProblemLayout(it)
                }
        }
        // Each hasExtra guard keeps the field's default when the extra is absent. The fallback
        // passed to the getter only applies when the key is present.
        if (intent.hasExtra("isRedirectedFromPosMode")) {
            isRedirectedFromPosMode =
                intent.getBooleanExtra("isRedirectedFromPosMode", false)
        }
        viewModel.init()
        binding.logoImage.setOnClickListener {
            onSetupViewClick2(
                this
            )
        }
        binding.shareIcon.setOnClickListener {
            onBasedOnStateClicked(
                this
            )
        }
        binding.arrowImage.setOnClickListener {
            onSetupFabClick(
                this
            )
        }
        binding.bottomShareInvoice.button.text = getString(R.string.share_invoice)
        binding.bottomShareInvoice.button.setOnClickListener { onShareButtonPressed(this) }
        observeData()

        if (intent.hasExtra("isRedirectedFromCashTransaction")) {
            isRedirectedFromCashTransaction =
                intent.getBooleanExtra("isRedirectedFromCashTransaction", false)
        }

        // This is the compact view used after a cash transaction: toolbar only, no footer or
        // status. The follow-us block appears only while offline.
        if (isRedirectedFromCashTransaction) {
            binding.toolbar.visibility = View.VISIBLE
            binding.appBar.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.statusText.visibility = View.GONE
            val color = ContextCompat.getColor(this, R.color.white)
            binding.itemsContainer.setBackgroundColor(color)
            if (Utility.isNetworkConnected()) {
                binding.followUsLayout.visibility = View.GONE
            } else {
                binding.followUsLayout.visibility = View.VISIBLE
            }
        }


        if (intent.hasExtra("isExpense")) {
            isExpense = intent.getBooleanExtra("isExpense", false)
        }

        if (intent.hasExtra("trxStatus")) {
            trxStatus = intent.getIntExtra("trxStatus", 1)
        }

        if (intent.hasExtra("detailTransaction")) {
            isDetailTransaction = intent.getBooleanExtra("detailTransaction", false)
        }

        if (intent.hasExtra("isAutoRecordTxn")) {
            isAutoRecordTxn = intent.getBooleanExtra("isAutoRecordTxn", false)
        }

        binding.statusText.setOnClickListener {
            onStatusButtonPressed(
                this
            )
        }

        binding.editButton.setOnClickListener {
            onEditTransactionPressed(
                this
            )
        }

        binding.retryButton.setOnClickListener {
            onClickTerminalButton(
                this
            )
        }
        val rootView = findViewById<View>(android.R.id.content)
        ViewCompat.setOnApplyWindowInsetsListener(
            rootView,
            androidx.camera.core.streamsharing.c_2(7, this, rootView)
        )
    }

    private fun onSetupViewClick2(activity: CashTransactionDetailActivity) {
        Utility.copyToClipboard(
            activity,
            activity.binding.priceText.text.toString(),
            activity.getString(R.string.details)
        )
    }

    /**
     * The share icon opens POS mode when the screen was reached from POS. Otherwise it acts as
     * Back.
     */
    private fun onBasedOnStateClicked(activity: CashTransactionDetailActivity) {
        if (activity.isRedirectedFromPosMode) {
            activity.trackPosModeOpenEvent()
            activity.openPosMode()
        } else {
            activity.onBackPressed()
        }
    }

    private fun onSetupFabClick(activity: CashTransactionDetailActivity) {
        // Log the add-cash click only when not opened from POS mode
        if (!activity.isRedirectedFromPosMode) {
            // Build entry point data
            val entryPointData = androidx.lifecycle.e_2.h(
                "entry_point",
                "invoice"
            ).apply {
                putValue("exit_dialogue_enabled", activity.isExitDialogEnabled())
                putValue("SMS_checkbox_enabled", RemoteConfigUtils.isSmsCheckboxEnabled())
                putValue("nota_standard_enabled", RemoteConfigUtils.isNotaStandardEnabled())
            }
            AppAnalytics.logEventWithProps(
                "cash_tab_add_cash_btn_clicked",
                entryPointData,
                true,
                true
            )
        }

        // Increment the invoice use count in FeaturePrefManager
        FeaturePrefManager.getInstance().apply {
            // The counter is bumped before the POS branch, so clicks that go to POS mode are
            // counted too.
            val currentInvoiceCount = FeaturePrefManager.getInstance().useCount
            this.editor.putInt("invoice_use_count", currentInvoiceCount + 1).apply()
        }

        if (activity.isRedirectedFromPosMode) {
            activity.trackPosModeOpenEvent()
            activity.openPosMode()
            return
        }
        activity.startActivity(
            NewCashTransactionActivity.createIntent(
                activity,
                activity.isExpense, AppConfigManager.getInstance().isCashTransactionAllowed()
            )
        )
        // The detail screen is finished so that Back from the new transaction does not return
        // here.
        activity.finish()
    }


}
