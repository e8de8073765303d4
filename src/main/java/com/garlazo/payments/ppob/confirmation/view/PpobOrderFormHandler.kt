/*
 * Turns four kinds of input from the order form (view-model events, selling-price text, errors and
 * view states) into updates on PpobOrderFormActivity. Each PpobOrderFormHandler instance is a
 * plain function object whose mode, fixed at construction, decides which handler casts and
 * processes the argument. The handlers write directly into the activity's binding and into its
 * mutable fields such as sellingPrice and bnplFee. They also call back into orderViewModel, so one
 * input can trigger another round of view-model work, as the selling-price and BNPL paths do.
 * Checkout success is the one path that leaves the screen: it logs analytics, starts the next
 * activity and then finishes the form.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.garlazo.R
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.home.TabName
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.constants.PinType
import com.garlazo.payments.pin.NewPaymentPinActivity
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity.PdtInfo
import com.garlazo.payments.ppob.confirmation.viewmodel.PpobOrderFormViewModel.Event
import com.garlazo.payments.ppob.confirmation.viewmodel.PpobOrderFormViewModel.ViewState
import com.garlazo.payments.saldo.TopupSaldoActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.preference.AppConfigManager
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setDrawable
import com.garlazo.utils.setGone
import com.garlazo.utils.setInvisible
import com.garlazo.utils.setVisible
import com.garlazo.utils.stylePrimaryButton
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.Locale

/**
 * Holds no state of its own besides the activity and mode, so the activity needs one instance per
 * input kind, each built with the matching mode.
 */
class PpobOrderFormHandler(private val activity: PpobOrderFormActivity, private val mode: Int) : (Any?) -> Unit {

    /**
     * Dispatch uses only mode, never p1's runtime type: 0 casts to Event, 1 to String, 2 to
     * Throwable, and any other value to ViewState. Passing null or a value of another type makes
     * the unchecked cast throw before any handler runs.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> handleEvent(p1 as Event)
            1 -> handleSellingPrice(p1 as String)
            2 -> handleError(p1 as Throwable)
            else -> handleViewState(p1 as ViewState)
        }
    }

    private fun handleViewState(input: ViewState) = activity.apply {
        binding.orderPaymentMethod.apply {
            // While loading, only the progress bar and checkout visibility change, so the button's
            // enabled flag, action label and cashback rows keep whatever the previous state left.
            if (input.showLoading) {
                progressBar.setVisible()
                btnCheckout.setInvisible()
            } else {
                // The toast is shown on every non-loading state that carries a non-blank message,
                // so two such states in a row with the same text show it twice.
                if (input.showToastMessage.isNotNullOrBlank()) Toast.makeText(activity, input.showToastMessage, Toast.LENGTH_LONG).show()
                progressBar.setGone()
                btnCheckout.setVisible()
                // There is no else branch, so a healthState other than 0, 1 or 2 leaves tvAction
                // and the cashback rows exactly as earlier updates set them.
                when (input.healthState) {
                    0 -> {
                        tvAction.setGone()
                    }
                    // States 1 and 2 show the same label text and both hide the saldo and BNPL
                    // cashback rows; only the icon differs, and only state 2 restyles the checkout
                    // button.
                    1 -> {
                        tvAction.setVisible()
                        tvAction.setDrawable(R.drawable.ppob_order_form_icon_5)
                        tvAction.text = getString(R.string.ppob_order_form_tv_action)
                        saldoCashback.root.setGone()
                        bnplCashback.root.setGone()
                    }
                    2 -> {
                        tvAction.setVisible()
                        tvAction.setDrawable(R.drawable.ppob_order_form_icon_3)
                        tvAction.text = getString(R.string.ppob_order_form_tv_action)
                        // The grey tint, zero stroke and white text are set on the button itself,
                        // and neither the 0 nor the 1 branch sets them back.
                        btnCheckout.apply {
                            backgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(
                                    activity,
                                    com.garlazo.ui_component.R.color.black_20
                                )
                            )
                            strokeWidth = 0
                            setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    com.zoho.livechat.android.R.color.white
                                )
                            )
                            setOnClickListener {
                            }
                        }
                        saldoCashback.root.setGone()
                        bnplCashback.root.setGone()
                    }
                }
                // Runs on every non-loading state with isDisabled set, so the activation info is
                // shown again each time such a state arrives.
                if (input.isDisabled) {
                    showSaldoActivationInfo()
                }
                // All four conditions must hold. For example, healthState 1 with enough saldo, not
                // frozen and not disabled enables the button, while healthState 2 disables it
                // whatever the saldo flags say.
                btnCheckout.isEnabled = input.healthState != 2 &&
                        input.enoughSaldo &&
                        !input.isSaldoFreezed && !input.isDisabled
            }
        }
    }

    /**
     * Keeps only digit characters and drops everything else, including separators and a minus
     * sign. For example, "Rp 12.500" becomes "12500", so sellingPrice is 12500, and "-500" becomes
     * 500.
     */
    private fun handleSellingPrice(input: String) = activity.apply {
        var onlyNumber = ""
        for (c in input) {
            if (Character.isDigit(c)) {
                onlyNumber += c
            }
        }
        // Text with no digits gives "", which does not parse, so orZero yields 0. A digit run too
        // long for a Long also parses to null and becomes 0.
        sellingPrice = onlyNumber.toLongOrNull().orZero()
        // The parsed value is stored on the activity first because the SetBnplInfo branch later
        // re-sends this same field to the view model.
        orderViewModel.onSellingPriceChanged(sellingPrice)
    }

    /**
     * The throwable's type is never inspected. Any error routes the user either to the KYC/KYB
     * bottom sheet, when the "SALDO_IN" feature is blocked, or to the top-up screen, and is
     * recorded in Crashlytics only after that navigation starts.
     */
    private fun handleError(input: Throwable) = activity.apply {
        if (PaymentUtils.isFeatureBlocked("SALDO_IN")) {
            PaymentUtils.showKycKybBottomSheet(supportFragmentManager, "ppob")
        } else {
            startActivity(TopupSaldoActivity.createIntent(this))
        }
        FirebaseCrashlytics.getInstance().recordException(input)
    }

    private fun handleEvent(event: Event) {
        activity.apply {
            when (event) {
                is Event.UpdateScreenWithFavouritesInfo -> {
                    // Nothing happens when orderResponse is null. Otherwise the favourite alias,
                    // id and flag are cleared on the same object before the favourite view is
                    // refreshed and before that object is handed to the view model.
                    orderResponse?.let { orderResponse ->
                        orderResponse.customerProfile?.favouriteDetails?.alias = null
                        orderResponse.customerProfile?.favouriteDetails?.id = null
                        orderResponse.customerProfile?.isFavorite = false
                        updateFavouriteView()
                        orderViewModel.updateOrderDetail(orderResponse)
                    }
                }

                is Event.SetBnplInfo -> {
                    val bnplAvailable = event.showBnplInfo
                    val plnBnplFee = event.transactionFeePercent
                    // When BNPL is not available, tvBalance is neither hidden nor rewritten here,
                    // so it keeps any text an earlier event gave it.
                    if (bnplAvailable) {
                        binding.orderPaymentMethod.tvBalance.text =
                            " - " + Utility.formatAmount(event.bnplLimit)
                        binding.orderPaymentMethod.tvBalance.setVisible()
                    }
                    val orderDetailView = binding.orderDetailView
                    orderDetailView.hintMinSaldo.visibility = bnplAvailable.visibilityOf()
                    orderDetailView.tvBnplFee.visibility = bnplAvailable.visibilityOf()
                    orderDetailView.ivInfo.visibility = bnplAvailable.visibilityOf()
                    // The click listener is attached whether or not BNPL is available; when it is
                    // not, ivInfo is hidden by the line above, so the listener cannot be reached.
                    orderDetailView.ivInfo.setSingleClickListener(500L) {
                        showBnplFeeInfo(orderDetailView, plnBnplFee)
                    }

                    // The event carries a percentage. For example, 2.5 becomes 0.025, so on an
                    // order amount of 100000 the fee below is 2500.
                    val feePercentage = if (plnBnplFee == 0.0) 0.0 else plnBnplFee / 100
                    // A missing order amount counts as 0, so the fee is 0. The result is written
                    // to the activity's bnplFee and copied to the view model two lines below.
                    bnplFee = if (bnplAvailable) orderResponse?.amount.orZero() * feePercentage else 0.0

                    orderDetailView.tvBnplFee.text = Utility.formatAmount(bnplFee)
                    orderViewModel.bnplFee = bnplFee

                    // BNPL takes precedence over the saldo reward. With the numbers above the
                    // total is 102500; without BNPL but with a 5000 reward in use it would be
                    // 95000, and with neither it is the plain order amount.
                    val updatedAmount = if (bnplAvailable) {
                        orderResponse?.amount.orZero() + bnplFee
                    } else if (orderViewModel.useSaldoReward) {
                        orderResponse?.amount.orZero() - orderViewModel.availableSaldoBonus
                    } else {
                        orderResponse?.amount.orZero()
                    }

                    val formattedUpdatedAmount = Utility.formatAmount(updatedAmount)
                    orderDetailView.tvAmount.text = formattedUpdatedAmount

                    // Re-sends the stored sellingPrice so the view model's selling-price handling
                    // runs again now that bnplFee has changed.
                    orderViewModel.onSellingPriceChanged(sellingPrice)
                    // The checkout label shows the same formatted total as tvAmount.
                    binding.orderPaymentMethod.btnCheckout.text =
                        getString(R.string.ppob_order_form_text_2, formattedUpdatedAmount)
                }

                is Event.ShowBnplBottomsheet -> {
                    // The bottom sheet receives the user data only through its arguments bundle,
                    // under the key "ppob_bnpl_user_data".
                    val userData = event.ppobBnplUserData
                    val bnplBottomSheet = PpobBnplBottomSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("ppob_bnpl_user_data", userData)
                    bnplBottomSheet.arguments = bundle

                    bnplBottomSheet.show(supportFragmentManager, "PpobBnplBottomSheet")
                }

                is Event.ShowInternetError -> {
                    // The internet error passes a null message and false, while the server error
                    // below passes the event's message and true. Both use the same fragment tag.
                    PaymentDownBottomSheet.newInstance(null, false)
                        .show(supportFragmentManager, "PaymentDownBottomSheet")
                }

                is Event.ShowServerError -> {
                    PaymentDownBottomSheet.newInstance(event.message, true)
                        .show(supportFragmentManager, "PaymentDownBottomSheet")
                }

                is Event.ProfitChange -> {
                    updateProfitView(event.amount, event.hasSellingPrice)
                }

                is Event.UpdateSaldoRewardView -> {
                    // saldoBonus may be null, in which case applySaldoReward receives a null
                    // available amount along with the checked flag.
                    applySaldoReward(event.saldoBonus?.available, event.isChecked)
                }

                is Event.OnCheckoutSuccess -> {
                    // Destructured by position: the event's first component becomes redirectUrl
                    // and its second becomes the analytics properties.
                    val (redirectUrl, mapDataForAnalytics) = event
                    val paymentChannelCode = event.paymentMethodCode
                    // apply adds keys to the object carried by the event and returns that same
                    // object, so bundle and mapDataForAnalytics are one object.
                    val bundle = mapDataForAnalytics.apply {
                        putValue("type", orderViewModel.getAnalyticsType())
                        putValue("payment_status", "incomplete")
                        putValue("ppob_status", "incomplete")
                        putValue("customer_id", orderResponse?.items?.firstOrNull()?.beneficiary?.phoneNumber)
                        putValue("payment_method", paymentChannelCode.orEmpty().lowercase(Locale.ROOT))
                        // entry_point is set to "homepage" whenever fromSource is non-empty,
                        // whatever its actual value; otherwise the key is not added here.
                        if (fromSource.isNotNullOrEmpty()) putValue("entry_point", "homepage")
                        putValue("transaction_type", orderViewModel.purchaseTypeAnalytics)
                        putValue("enable_saldo_bonus", orderViewModel.useSaldoReward)
                        // The bonus amount is reported as 0.0 whenever the reward is switched off,
                        // even if some bonus is available.
                        putValue(
                            "nominal_saldo_bonus_used", if (orderViewModel.useSaldoReward) {
                                orderViewModel.availableSaldoBonus
                            } else {
                                0.0
                            }
                        )
                        putValue("current_saldo_bonus_balance", orderViewModel.totalSaldoBonus)
                    }
                    // The same properties are logged as "ppob_created", alongside the bureau call
                    // and the Talsano event.
                    AppAnalytics.logEventWithProps("ppob_created", bundle, true, true)
                    Utilities.callBureau("ppob_created", "ppob_created")
                    TalsanoAnalytics.triggerSurvey(activity, "ppob_created")

                    // The general-payment-attempted flag is cleared before either navigation path
                    // starts.
                    AppConfigManager.getInstance().setGeneralPaymentAttempted(false)

                    // With a redirect URL, the main screen is first brought to the payment tab and
                    // the web view is opened on top of it. The fourth argument is "mobile_device"
                    // only when the raw channel code equals the literal shown (a case-sensitive
                    // match), and null otherwise.
                    if (redirectUrl.isNotNullOrBlank()) {
                        MainActivity.startActivitySingleTopToTab(activity, TabName.PAYMENT)
                        startActivity(
                            WebviewActivity.createIntent(
                                activity,
                                redirectUrl,
                                "",
                                if ("DANA" == paymentChannelCode) "mobile_device" else null
                            )
                        )
                    } else {

                        // A missing item or category gives "", which matches no case below, so
                        // both extras become empty strings.
                        val category = orderResponse?.items?.firstOrNull()?.beneficiary?.category ?: ""
                        val productDetail = orderResponse?.items?.firstOrNull()
                        // PdtInfo is destructured by position, not by name. Its first value always
                        // goes to customer_name and its second to product_name, so the order of
                        // arguments in each branch decides which extra receives which field.
                        val (productNumber, productName) = when (category) {
                            "PULSA" -> {
                                val phoneNumber = productDetail?.beneficiary?.phoneNumber ?: ""
                                val opName = productDetail?.name ?: ""
                                PdtInfo(phoneNumber, opName)
                            }
                            "PAKET_DATA" -> {
                                val phoneNumber = productDetail?.beneficiary?.phoneNumber ?: ""
                                val opName = productDetail?.name ?: ""
                                PdtInfo(phoneNumber, opName)
                            }
                            "PDAM" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.details?.customerNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "PASCABAYAR" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.beneficiary?.phoneNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "BPJS" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.details?.customerNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "LISTRIK" -> {
                                // For example, account number "1234" and customer name "N" give
                                // "1234-N"; when both are missing the value is just "-".
                                val nobnr = productDetail?.beneficiary?.accountNumber ?: ""
                                val customerName = productDetail?.details?.customerName ?: ""
                                val nominalNumber = "$nobnr-$customerName"
                                val tokenNumber = productDetail?.name ?: ""
                                PdtInfo(nominalNumber, tokenNumber)
                            }
                            "LISTRIK_POSTPAID" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.beneficiary?.accountNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "PLN_POSTPAID" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.beneficiary?.accountNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "EMONEY" -> {
                                val emoneyProvider =
                                    (productDetail?.beneficiary?.accountNumber ?: "") + "-" +
                                            (productDetail?.details?.customerName ?: "")
                                // With a non-zero admin fee, the token shows the item's formatted
                                // amount, falling back to the order amount when the item has none;
                                // otherwise it shows the product name.
                                val emoneyToken =
                                    if (productDetail?.details?.adminFee.isNonZero()) {
                                        Utility.formatAmount(
                                            productDetail?.details?.amount ?: orderResponse?.amount
                                        )
                                    } else {
                                        productDetail?.name ?: ""
                                    }
                                PdtInfo(emoneyProvider, emoneyToken)
                            }
                            "INTERNET_DAN_TV_KABEL" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.details?.customerNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "ANGSURAN" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val customerNumber = productDetail?.details?.customerNumber ?: ""
                                PdtInfo(customerName, customerNumber)
                            }
                            "VEHICLE_TAX" -> {
                                val customerName = productDetail?.details?.customerName ?: ""
                                val policyNumber = productDetail?.details?.policyNumber ?: ""
                                PdtInfo(customerName, policyNumber)
                            }
                            "TRAIN_TICKET" -> {
                                // Only passengers of type "A" and "I" are counted; any other type
                                // is left out of both counts.
                                val adult = productDetail?.details?.trainPassenger
                                    ?.filter { it.type == "A" }?.size.orZero()
                                val inf = productDetail?.details?.trainPassenger
                                    ?.filter { it.type == "I" }?.size.orZero()
                                val idPelanggan =
                                    "${productDetail?.details?.trainOriginStationCode} - ${productDetail?.details?.trainDestinationStationCode}"

                                // For example, 2 adults and 1 infant give "2 <pax>, 1 <text>" from
                                // the two string resources, while 2 adults and no infants give "2
                                // <pax>".
                                val patientNumber = if (inf > 0) {
                                    val pax = getString(R.string.ppob_order_form_pax)
                                    "$adult $pax, $inf ${getString(R.string.ppob_order_form_text)}"
                                } else {
                                    "$adult ${getString(R.string.ppob_order_form_pax)}"
                                }
                                PdtInfo(idPelanggan, patientNumber)
                            }
                            "VOUCHER_GAME" -> {
                                // Only a biller type of exactly "TOPUP" uses the metadata's
                                // idFieldValue; any other value, or none, falls back to the
                                // beneficiary phone number.
                                val productNumberForTopup =
                                    if (orderResponse?.metadata?.billerType.isNotNullOrBlank() &&
                                        orderResponse?.metadata?.billerType == "TOPUP"
                                    ) {
                                        orderResponse?.metadata?.idFieldValue ?: ""
                                    } else {
                                        productDetail?.beneficiary?.phoneNumber ?: ""
                                    }
                                val pulsaNumber = productDetail?.name
                                PdtInfo(productNumberForTopup, pulsaNumber ?: "")
                            }
                            else -> PdtInfo("", "")
                        }

                        val orderId = orderResponse?.orderId ?: ""
                        val imageUrl = orderResponse?.metadata?.logo ?: ""

                        // The status screen receives everything through string extras read by key,
                        // with empty strings in place of missing values.
                        val intent = Intent(activity, PpobStatusActivity::class.java)
                        intent.putExtra("order_id", orderId)
                        intent.putExtra("ppob_type", category)
                        intent.putExtra("image_url", imageUrl)
                        intent.putExtra("customer_name", productNumber)
                        intent.putExtra("product_name", productName)
                        startActivity(intent)
                    }
                    // Runs after either branch, so the form closes once the web view or the status
                    // screen has been started.
                    finish()
                }

                is Event.ShowPpobPaymentMethodsBs -> {
                    // Assigned before show() so the response is already on the shared view model
                    // when the bottom sheet is created.
                    paymentMethodViewModel.finproGetPaymentMethodsV2Response = event.finproGetPaymentMethodsResponse
                    val paymentMethodBottomSheet = PaymentMethodBottomSheet.newInstance(
                        category = orderViewModel.categoryName,
                        useSaldoReward = orderViewModel.useSaldoReward
                    )
                    paymentMethodBottomSheet.show(supportFragmentManager, "PaymentMethodBottomSheet")
                }

                is Event.ShowPaymentMethod -> {
                    // A null payment method returns from handleEvent (apply is inline), so no
                    // analytics are logged and the view is left untouched.
                    val selected = event.paymentMethod ?: return
                    val paymentChannelCode = selected.code.orEmpty().lowercase(Locale.ROOT)

                    // getAnalyticsType's result is passed in as it and logged as ppob_type,
                    // together with the lowercased channel code.
                    orderViewModel.getAnalyticsType().let {
                        AppAnalytics.logEventWithProps(
                            "ppob_payment_method_selected",
                            AppAnalytics.PropBuilder().apply {
                                putValue("payment_method", paymentChannelCode)
                                putValue("ppob_type", it)
                                putValue("current_saldo_bonus_balance", orderViewModel.totalSaldoBonus)
                            },
                            false,
                            false
                        )
                    }

                    TalsanoAnalytics.triggerSurvey(activity, "ppob_payment_method_selected")

                    val saldoBonus = event.saldoBonus
                    binding.holdingViewSaldoLayout.apply {
                        // The reward row is shown only when a bonus exists with a non-zero
                        // available amount, but its texts are written either way, with possibly
                        // null amounts passed to formatAmount.
                        root.visibility =
                            (saldoBonus != null && saldoBonus.available.isNonZero()).visibilityOf()
                        tvRewardThreshold.text =
                            getString(R.string.ppob_order_form_text_4, Utility.formatAmount(saldoBonus?.available))
                        tvTotalReward.text = getString(R.string.ppob_order_form_tv_total_reward, Utility.formatAmount(saldoBonus?.total))
                        root.setBackgroundColor(ContextCompat.getColor(activity, R.color.ppob_order_form_color_3))
                        // Each event replaces the checkbox listener, so a later toggle applies the
                        // saldoBonus captured from the most recent ShowPaymentMethod.
                        cbUseReward.setOnCheckedChangeListener { _, isChecked ->
                            applySaldoReward(saldoBonus?.available, isChecked)
                        }
                    }

                    // The same drawable is used while loading and on failure, so a missing or
                    // broken logo URL still shows an icon.
                    Glide.with(activity)
                        .load(selected.logo)
                        .error(R.drawable.payment_event_icon_2)
                        .placeholder(R.drawable.payment_event_icon_2)
                        .into(binding.orderPaymentMethod.ivLogo)
                    binding.orderPaymentMethod.tvTitle.text = selected.name
                    // The saldo cases are checked in order: a non-activated account first, then
                    // sufficient balance, and otherwise the insufficient-balance top-up prompt.
                    // Only the last case restyles the cashback row and its top-up button.
                    if (selected.code == "SALDO") {
                        val showNonActivatedView = event.isDisabled
                        val isSaldoSufficient = event.enoughSaldo
                        binding.orderPaymentMethod.apply {
                            if (showNonActivatedView) {
                                tvBalance.text = " - " + Utility.formatAmount(selected.details?.saldoBalance)
                                tvBalance.setVisible()
                                saldoCashback.root.setGone()
                                showSaldoActivationInfo()
                            } else if (isSaldoSufficient) {
                                tvBalance.text = " - " + Utility.formatAmount(selected.details?.saldoBalance)
                                tvBalance.setVisible()
                                saldoCashback.root.setGone()
                            } else {
                                saldoCashback.root.setVisible()
                                saldoCashback.llInfo.background = ContextCompat.getDrawable(
                                    activity,
                                    R.drawable.ppob_order_form_icon_2
                                )
                                tvBalance.setVisible()
                                tvBalance.text = " - " + Utility.formatAmount(selected.details?.saldoBalance)
                                tvBalance.setTextColor(ContextCompat.getColor(activity, R.color.ppob_order_form_color_4))
                                saldoCashback.tvCashback.text = getString(R.string.ppob_order_form_tv_cashback)
                                saldoCashback.tvCashback.setDrawable(0)
                                saldoCashback.btnTopUp.text = getString(R.string.ppob_order_form_btn_top_up_2)
                                saldoCashback.tvCashback.setTextColor(ContextCompat.getColor(activity, R.color.ppob_order_form_color_4))
                                saldoCashback.btnTopUp.backgroundTintList = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        activity,
                                        R.color.switch_dispatch_function_color
                                    )
                                )
                                saldoCashback.btnTopUp.strokeWidth = 0
                                saldoCashback.btnTopUp.setTextColor(
                                    ContextCompat.getColor(
                                        activity,
                                        com.zoho.livechat.android.R.color.white
                                    )
                                )
                                saldoCashback.btnTopUp.setOnClickListener {
                                    startActivity(TopupSaldoActivity.createIntent(activity))
                                }
                            }

                            // Only the first campaign's amount is shown in the message.
                            if (!saldoCampaigns.isNullOrEmpty()) {
                                llMessage.setVisible()
                                tvMsg.text = getString(
                                    R.string.ppob_order_form_text_3,
                                    Utility.formatAmount(saldoCampaigns?.getOrNull(0)?.amount)
                                )
                            } else {
                                llMessage.setGone()
                            }
                        }

                        // Called with true on this branch and with false on the other, each time
                        // with this event's saldoBonus.
                        updateSaldoRewardVisibility(true, saldoBonus)

                        // For saldo the button needs sufficient balance, no freeze and an
                        // activated account. This rule reads the event's flags rather than a
                        // ViewState.
                        binding.orderPaymentMethod.btnCheckout.isEnabled =
                            isSaldoSufficient && !event.isSaldoFreezed && !showNonActivatedView
                    } else {
                        updateSaldoRewardVisibility(false, saldoBonus)
                        binding.orderPaymentMethod.apply {
                            llMessage.setGone()
                            tvBalance.setGone()
                            // The saldo cashback row is offered only when SALDO is among the view
                            // model's payment channels, even though another method is selected.
                            val saldoPaymentMethod =
                                orderViewModel.paymentChannelsList.find { paymentMethod ->
                                    paymentMethod.code == "SALDO"
                                }
                            if (saldoPaymentMethod != null) {
                                if (!cashbackCampaigns.isNullOrEmpty()) {
                                    saldoCashback.root.setVisible()
                                    saldoCashback.tvCashback.text =
                                        cashbackCampaigns?.getOrNull(0)?.displayText ?: ""
                                    saldoCashback.tvCashback.setDrawable(R.drawable.ppob_order_form_icon_4)
                                    saldoCashback.tvCashback.setTextColor(ContextCompat.getColor(activity, R.color.ppob_order_form_color_2))
                                } else {
                                    saldoCashback.root.setGone()
                                }
                                // The top-up button is made visible and wired even when the row
                                // holding it was just hidden for lack of cashback campaigns, in
                                // which case the user cannot see it.
                                saldoCashback.btnTopUp.setVisible()
                                saldoCashback.llInfo.background =
                                    ContextCompat.getDrawable(activity, R.drawable.ppob_order_form_icon)
                                // The top-up flow is started with the SALDO payment method found
                                // above, not with the method the user selected.
                                saldoCashback.btnTopUp.setSingleClickListener(500L) {
                                    activity.startActivity(
                                        createTopUpPFMAmountInputStage(activity, saldoPaymentMethod)
                                    )
                                }
                            } else {
                                saldoCashback.root.setGone()
                            }
                        }
                    }

                    // The BNPL promotion is shown only when another method is selected, BNPL is
                    // available and the saldo cashback row is gone, so the saldo row takes
                    // priority over it.
                    if (selected.code != "BNPL" && orderViewModel.isBnplAvailable) {
                        if (binding.orderPaymentMethod.saldoCashback.root.visibility == View.GONE) {
                            binding.orderPaymentMethod.bnplCashback.apply {
                                root.setVisible()
                                tvCashback.setDrawable(0)
                                tvCashback.setTextColor(ContextCompat.getColor(activity, R.color.ppob_order_form_color))
                                tvCashback.text = getString(R.string.ppob_order_form_tv_cashback_2)
                                tvCashback.typeface = Typeface.DEFAULT_BOLD
                                btnTopUp.text = getString(R.string.ppob_order_form_btn_top_up)
                                btnTopUp.stylePrimaryButton(activity)
                                btnTopUp.setSingleClickListener(500L) {
                                    onEdcClick()
                                }
                            }
                            // Returns from handleEvent, which skips the BNPL check below; that
                            // check could not match anyway, because this path needs a non-BNPL
                            // code.
                            return
                        }
                    }
                    // Selecting BNPL itself hides the promotion row if an earlier event showed it.
                    if (selected.code == "BNPL") {
                        if (binding.orderPaymentMethod.bnplCashback.root.visibility == View.VISIBLE) {
                            binding.orderPaymentMethod.bnplCashback.root.setGone()
                        }
                    }
                }

                is Event.ShowPinForSaldo -> {
                    // Starts the PIN screen in confirm mode through the activity's
                    // pinResultLauncher, so the outcome is handled by that launcher's callback and
                    // not here.
                    pinResultLauncher.launch(
                        NewPaymentPinActivity.createIntent(
                            this,
                            PinType.PIN_CONFIRM.toString()
                        )
                    )
                }
            }
        }
    }
}
