/*
 * Turns a payment order's response into what the user sees for bill and top-up purchases: a
 * success message, bill and payment amounts, popups, and an ordered list of invoice rows. It also
 * decides which screen a category tile opens. All functions sit on one object with no fields, so
 * they read only their arguments plus remote config, the session and a business repository.
 * buildInvoiceItems calls getBillAmount and getPaymentAmount for its cash breakdown.
 * createPpobIntent shows showPpobComingSoon or showPpobUnAvailable instead of returning an intent
 * when the remote state blocks a category. Item and payment details are always taken from the
 * first entry of each list.
 */
package com.garlazo.payments.ppob

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentManager
import com.garlazo.Application
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.payment.model.PpobErrorPopupContent
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.dialogs.DialogConfigurator
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.dialogs.transactions_pop_up_dialog.TransactionsPopUpDialog
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.InvoiceItem
import com.garlazo.payments.data.model.InvoiceItemType
import com.garlazo.payments.data.model.Margin
import com.garlazo.payments.data.model.State
import com.garlazo.payments.data.model.TextDecor
import com.garlazo.payments.data.model.TextStyle
import com.garlazo.payments.data.model.getCompletedStatusDate
import com.garlazo.payments.ppob.base.view.PpobActivity
import com.garlazo.payments.ppob.base.view.PpobDialog
import com.garlazo.payments.ppob.catalog.view.CatalogActivity
import com.garlazo.payments.ppob.catalog.view.PromotionActivity
import com.garlazo.payments.ppob.reminders.view.ReminderActivity
import com.garlazo.payments.ppob.train.view.TrainTicketWebviewActivity
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.SessionManager
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.orDash
import com.garlazo.utils.resolveColor
import com.garlazo.utils.safeFromJson
import com.garlazo.utils.booleanToGoneVisibility
import com.google.gson.reflect.TypeToken

/**
 * Holds no state, so calls can run in any order; results depend only on the arguments and on the
 * remote config, session and repository values read at call time.
 */
object PpobUtils {

    /**
     * Picks one success string by product category and fills it from the first item's price,
     * token, account number, email or name plus the current business's book name. A null response
     * gives an empty category, which lands in the else branch.
     */
    fun getPpobMessage(activity: BaseActivity, response: FinproOrderResponse?): String {
        // The beneficiary code is checked before the category because PLN_POSTPAID is recognised
        // by code. For example, an item with code PLN_POSTPAID and category LISTRIK gets the
        // postpaid bill message, not the LISTRIK one.
        val productCategory = response?.items?.firstOrNull()?.beneficiary?.code.orEmpty()
        val productCategoryToShow =
            if (productCategory == "PLN_POSTPAID") productCategory else response?.items?.firstOrNull()?.beneficiary?.category.orEmpty()

        // Reads the current business synchronously on the calling thread to get its book name,
        // which only the postpaid, LISTRIK and prepaid messages include.
        val ledgerName =
            BusinessRepository.getInstance(Application.appContext).getBusinessByIdSync(
                User.getBusinessId()
            ).bookName
        // Token, account number and email are passed through orDash, while the voucher name and
        // the category fall back to empty strings.
        val token = response?.items?.firstOrNull()?.details?.token.orDash()
        val accountNumber = response?.items?.firstOrNull()?.beneficiary?.accountNumber.orDash()
        // The first item's selling price is formatted as currency, with formatCurrencyOrZero
        // handling a missing price.
        val sellingPrice = Utility.formatCurrencyOrZero(response?.items?.firstOrNull()?.sellingPrice)
        val customerEmail = response?.items?.firstOrNull()?.details?.customerEmail.orDash()
        val voucherName = response?.items?.firstOrNull()?.name.orEmpty()

        // Seven postpaid categories share one template whose first argument is the localized
        // category title; a category with no entry in productCategoryTitles uses the generic bill
        // title, as the else branch does.
        return when (productCategoryToShow) {
            "VEHICLE_TAX", "INTERNET_DAN_TV_KABEL", "PASCABAYAR", "ANGSURAN", "BPJS", "PDAM", "PLN_POSTPAID" -> activity.getString(
                R.string.ppob_success_message_postpaid,
                activity.getString(
                    PpobConst.productCategoryTitles[productCategoryToShow] ?: R.string.bill
                ),
                sellingPrice,
                ledgerName
            )

            "TRAIN_TICKET" -> activity.getString(
                R.string.ppob_success_message_train, sellingPrice, customerEmail
            )

            "VOUCHER_GAME" ->
                if (token.isNotNullOrBlank())
                    // The game voucher message includes the token only when it passes
                    // isNotNullOrBlank; otherwise the shorter template without a token is used.
                    activity.getString(
                        R.string.ppob_success_message_voucher_game,
                        voucherName,
                        sellingPrice,
                        token
                    )
                else
                    activity.getString(
                        R.string.ppob_success_message_voucher_game_no_token,
                        voucherName,
                        sellingPrice,
                    )

            "LISTRIK" -> activity.getString(
                R.string.ppob_success_message_listrik,
                voucherName,
                accountNumber,
                token,
                ledgerName
            )

            else -> activity.getString(
                R.string.ppob_success_message_prepaid,
                activity.getString(
                    PpobConst.productCategoryTitles[productCategoryToShow] ?: R.string.bill
                ),
                sellingPrice,
                ledgerName
            )
        }
    }

    /**
     * Returns the order amount less the agent fee, or null when the response or its amount is
     * null; a missing agent fee counts as zero. For example, amount 52,000 with agent fee 2,000
     * gives 50,000.
     */
    fun getBillAmount(response: FinproOrderResponse?): Double? {
        return response?.amount?.minus(
            response.agentFeeInfo?.amount.orZero()
        )
    }

    /**
     * Returns the order amount minus its fee plus the agent fee, treating a missing fee or agent
     * fee as zero and giving null when the response or amount is null. For example, amount 52,000,
     * fee 1,500 and agent fee 2,000 give 52,500.
     */
    fun getPaymentAmount(response: FinproOrderResponse?): Double? {
        return response?.amount?.minus(
            response.fee.orZero()
        )?.plus(
            response.agentFeeInfo?.amount.orZero()
        )
    }

    /**
     * Shows the coming-soon dialog with the notify-me button text; both actions are empty lambdas,
     * so this function attaches no behaviour of its own to the buttons.
     */
    fun showPpobComingSoon(context: Context) {
        PpobDialog(
            context = context,
            primaryAction = {},
            secondaryAction = {},
            title = context.getString(R.string.ppob_coming_soon),
            description = context.getString(R.string.ppob_coming_soon_subtext),
            buttonText = context.getString(R.string.notify_me_action)
        ).show()
    }

    /**
     * Shows the unavailable popup for a category, driven by the remote ppob_error_popup_content
     * JSON list. The first entry whose ppobCategory contains the given category supplies heading,
     * body, button text and icon, and each missing piece falls back to a string resource.
     */
    fun showPpobUnAvailable(context: Context, category: String) {
        val config = RemoteConfigUtils.getConfigValue("ppob_error_popup_content")
        // A TypeToken is needed so Gson knows the element type of the list; safeFromJson handles
        // the parse, and a null list simply means no entry matches below.
        val type = object : TypeToken<List<PpobErrorPopupContent>>() {}.type
        val list = config.safeFromJson<List<PpobErrorPopupContent>>(type)
        val ppobErrorPopupContent = list?.find { it.ppobCategory?.contains(category) == true }
        // Milliseconds until the outage window ends: errorWaitTimeHrs converted to milliseconds,
        // plus startTimeMillis, minus now. With no matching entry both terms are zero, so the
        // result is negative. For example, a 2 hour wait that started one hour ago leaves
        // 3,600,000 ms.
        val timeToWait = (ppobErrorPopupContent?.errorWaitTimeHrs.orZero() * 60 * 60 * 1000L + ppobErrorPopupContent?.startTimeMillis.orZero()) - DateTimeUtils.getCurrentUtcTimeMillis()

        // Chooses the body text: the timed text while time remains, otherwise
        // textAfterTimerComplete or the default body with the raw category.
        val errorBody =
            when {
                // The remote body gets {category} replaced by the localized title, while the
                // default body receives the raw category code. {timer} is then replaced in either
                // text with the remaining time divided by one hour, plus one, so 3,600,000 ms left
                // shows a count of 1 + 1 = 2.
                timeToWait > 0 -> (ppobErrorPopupContent?.tvPpobErrorBody?.replace("{category}", context.getString(PpobConst.productCategoryTitles[category] ?: R.string.bill)) ?: context.getString(R.string.ppob_unavailable_error_body, category))
                    .replace("{timer}", (timeToWait/(60*60*1000L) + 1).toString())
                else -> (ppobErrorPopupContent?.textAfterTimerComplete ?: context.getString(R.string.ppob_unavailable_error_body, category))
            }

        // Both button callbacks are empty; heading, body, button label and icon come from the
        // matched remote entry where present, else from resources, and a missing icon is passed as
        // an empty string.
        TransactionsPopUpDialog(
            context,
            positiveButton = {},
            negativeButton = {},
            R.drawable.bg_popup_error_transaction,
            ppobErrorPopupContent?.tvPpobErrorHeading ?: context.getString(R.string.transaction_fail),
            errorBody,
            ppobErrorPopupContent?.tvPpobErrorButton ?: context.getString(R.string.ok),
            ppobErrorPopupContent?.icPpobError.orEmpty()
        ).apply {
            // Background and minimum width are applied to the built dialog before show is called.
            window?.setBackgroundDrawableResource(R.drawable.ic_telephone_background)
            // Minimum width is 90% of the screen's pixel width, truncated to an int; a 1080 px
            // wide screen gives 972 px.
            setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())
            show()
        }
    }

    /**
     * Shows the generic confirmation with its default content, calling onPositiveClick from the
     * builder's callback.
     */
    fun showGenericConfirmation(context: Context, onPositiveClick: () -> Any?) {
        GenericConfirmationDialog.build(context) { onPositiveClick() }.show()
    }

    /**
     * Overload that leaves all dialog content to the given DialogConfigurator and shows the
     * result.
     */
    fun showGenericConfirmation(context: Context, configurator: DialogConfigurator) {
        GenericConfirmationDialog.create(context, configurator).show()
    }

    /**
     * True only when the first payment's method code is exactly BNPL; a null or empty payments
     * list or a missing method gives false.
     */
    fun isBnplPayment(response: FinproOrderResponse): Boolean {
        return response.payments?.firstOrNull()?.paymentMethod?.code == "BNPL"
    }

    /**
     * Same check as isBnplPayment, against SALDO; payments after the first are never inspected.
     */
    fun isSaldoPayment(response: FinproOrderResponse): Boolean {
        return response.payments?.firstOrNull()?.paymentMethod?.code == "SALDO"
    }

    /**
     * Produces the ordered invoice rows. The order is: header rows, a divider, rows for the first
     * item's beneficiary category, an optional cash fee breakdown for IN and OUT, a divider, the
     * bold total, and for IN and OUT a notes row. transactionType picks the party row and the rows
     * for categories with no branch of their own.
     */
    fun buildInvoiceItems(
        context: Context,
        order: FinproOrderResponse,
        transactionType: String?,
        customer: CustomerEntity? = null,
        book: BookEntity? = null,
        profile: UserProfileEntity? = null,
    ): ArrayList<InvoiceItem> {
        val productDetail = order.items?.firstOrNull()
        // Joins customer name and number into two lines, and is null when the name is null. An
        // empty name becomes a dash before joining, and the number falls back to the customer's
        // phone. With no number at all the original name is returned, so an empty name with no
        // number gives an empty string.
        val productDetailNameNumber = (productDetail?.details?.customerName)
            ?.let { name ->
                val safeName = name.ifEmpty { "-" }
                val number = productDetail?.details?.customerNumber
                    ?: customer?.phone
                // For example, name X with number 0812 gives X and 0812 on separate lines.
                number?.let { "$safeName\n$it" } ?: name
            }
        // A new list is built on every call and filled strictly in the order rows should appear.
        val items = arrayListOf<InvoiceItem>()

        // IN and OUT label the party row with the book's business name and normalized phone; every
        // other transaction type shows the name/number pair built above, passed through orDash.
        val (labelBookMsg, bookMsg) = when (transactionType) {
            "IN" -> Pair(
                context.getString(R.string.sold_to),
                "${book?.businessName}\n${Utility.normalizePhoneNumber(book?.businessPhone)}"
            )
            "OUT" -> Pair(
                context.getString(R.string.paid_to_two),
                "${book?.businessName}\n${Utility.normalizePhoneNumber(book?.businessPhone)}"
            )
            else -> Pair(
                context.getString(R.string.customer_label),
                productDetailNameNumber.orDash()
            )
        }

        // The date row uses the order's completed-status date; these four header rows are added
        // for every invoice before any category rows.
        items.add(
            InvoiceItem(
                label = context.getString(R.string.date),
                value = Utility.formatDateTime(order.getCompletedStatusDate(), true)
            )
        )
        items.add(
            InvoiceItem(
                label = context.getString(R.string.transaction_id),
                value = order.transactionId
            )
        )
        items.add(
            InvoiceItem(
                label = labelBookMsg,
                value = bookMsg
            )
        )
        items.add(
            InvoiceItem(
                type = InvoiceItemType.DIVIDER
            )
        )

        // Branches on the first item's beneficiary category. An empty or unrecognised category
        // falls to the else branch, which adds rows only for IN and OUT. In every named category
        // branch the first row carries Margin(bottom = 8).
        when (productDetail?.beneficiary?.category.orEmpty()) {
            "PDAM" -> {
                // PDAM takes the biller name from order metadata and the other values from the
                // first item's details; its bill amount is the whole order amount.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.pdam),
                        value = order.metadata?.billerName.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.details?.customerNumber.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = productDetail?.details?.customerName.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.period),
                        value = productDetail?.details?.period.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.bill_amount),
                        value = Utility.formatCurrencyOrZero(order.amount)
                    )
                )
            }
            "VEHICLE_TAX" -> {
                // Vehicle tax rows all read the first item's details; unlike PDAM and the cable
                // branch, the bill amount here is the item amount, formatted as zero when missing.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = (productDetail?.details?.customerName).orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = (productDetail?.details?.phoneNumber).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.policy_number),
                        value = (productDetail?.details?.policyNumber).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.vehicle_brand),
                        value = (productDetail?.details?.vehicleBrand).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.period),
                        value = (productDetail?.details?.period).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.vehicle_type_name),
                        value = (productDetail?.details?.vehicleName).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.vehicle_type),
                        value = (productDetail?.details?.vehicleType).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.vehicle_color),
                        value = (productDetail?.details?.vehicleColor).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.building_year),
                        value = (productDetail?.details?.buildYear).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.machine_number_vt_label),
                        value = (productDetail?.details?.machineNumber).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.frame_number),
                        value = (productDetail?.details?.frameNumber).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.pkb),
                        value = (productDetail?.details?.pkb).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.bill_amount),
                        value = Utility.formatCurrencyOrZero(productDetail?.amount.orZero())
                    )
                )
            }
            "PASCABAYAR" -> {
                // PASCABAYAR reads the phone number from the beneficiary rather than from details
                // and adds no amount row.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.label_product),
                        value = productDetail?.details?.productName.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.beneficiary?.phoneNumber.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = productDetail?.details?.customerName.orDash()
                    )
                )
            }
            "BPJS" -> {
                // BPJS shows the customer number under the customer id label and the member count
                // as it is stored, through orDash.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_id),
                        value = productDetail?.details?.customerNumber.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = productDetail?.details?.customerName.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.member),
                        value = (productDetail?.details?.memberCount).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.period),
                        value = (productDetail?.details?.period).orDash()
                    )
                )
            }
            "ANGSURAN" -> {
                // ANGSURAN shows the customer number as the leasing number and the metadata biller
                // name under the leasing label.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.leasing_number),
                        value = (productDetail?.details?.customerNumber).orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = (productDetail?.details?.customerName).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.leasing),
                        value = (order.metadata?.billerName).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.period),
                        value = (productDetail?.details?.period).orDash()
                    )
                )
                // The fine is shown as the raw detail value through orDash, not formatted as
                // currency.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.fine),
                        value = (productDetail?.details?.fine).orDash()
                    )
                )
            }
            "TRAIN_TICKET" -> {
                val countAdult = (productDetail?.details?.trainPassenger?.count { it.type == "A" }).orZero()
                val countInfant = (productDetail?.details?.trainPassenger?.count { it.type == "I" }).orZero()

                // The route row joins origin and destination station codes with a dash.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.train_route),
                        value = "${productDetail?.details?.trainOriginStationCode}" + " - " + "${productDetail?.details?.trainDestinationStationCode}",
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = productDetail?.details?.customerName.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.details?.phoneNumber.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.booker_email),
                        value = productDetail?.details?.customerEmail.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.booker_passenger),
                        value = buildString {
                            // The adult count is always written, even when zero. The infant part
                            // is added only when at least one infant exists, so 2 adults and 1
                            // infant read "2 adult, 1 infant" and 2 adults alone read "2 adult".
                            append("${countAdult}").append(" ").append(context.getString(R.string.ppob_train_adult))

                            if (countInfant > 0) {
                                append(", $countInfant").append(" ")
                                    .append(context.getString(R.string.ppob_train_infant))
                            }
                        }
                    )
                )
                // Train invoices close their section with a divider, a notes row with booking-code
                // instructions, and a code-info row holding the token as the booking code.
                items.add(
                    InvoiceItem(
                        type = InvoiceItemType.DIVIDER
                    )
                )
                items.add(
                    InvoiceItem(
                        type = InvoiceItemType.NOTES,
                        label = context.getString(R.string.invoice_item_notes_label),
                        value = context.getString(R.string.booking_code_instructions)
                    )
                )
                items.add(
                    InvoiceItem(
                        type = InvoiceItemType.CODE_INFO,
                        label = context.getString(R.string.booking_code),
                        value = productDetail?.details?.token.orDash()
                    )
                )
            }
            "EMONEY" -> {
                // EMONEY puts the beneficiary account number under the phone number label and
                // shows the item name as the nominal.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.beneficiary?.accountNumber.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = productDetail?.details?.customerName.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.internet_tv_type),
                        value = productDetail?.details?.billerName.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.nominal),
                        value = productDetail?.name.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.serial_number),
                        value = productDetail?.details?.serialNumber.orDash()
                    )
                )
            }
            "PULSA" -> {
                // PULSA and PAKET_DATA add the same three rows and differ only in the label of the
                // item name row.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.beneficiary?.phoneNumber.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.operator),
                        value = productDetail?.name.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.serial_number),
                        value = productDetail?.details?.serialNumber.orDash()
                    )
                )
            }
            "PAKET_DATA" -> {
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.phone_number),
                        value = productDetail?.beneficiary?.phoneNumber.orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.product),
                        value = productDetail?.name.orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.serial_number),
                        value = productDetail?.details?.serialNumber.orDash()
                    )
                )
            }
            "VOUCHER_GAME" -> {
                // Top-up game vouchers (billerType TOPUP) add a row labelled with the metadata's
                // own id field name, plus a bulleted infobox note after the instructions. Other
                // vouchers show the beneficiary phone number instead and have no infobox note.
                // Both end with the voucher code row.
                if (order.metadata?.billerType.isNotNullOrBlank() && order.metadata?.billerType == "TOPUP") {
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.order_for),
                            value = order.metadata?.billerName.orDash(),
                            margins = Margin(bottom = 8)
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.voucher_product),
                            value = productDetail?.name.orDash()
                        )
                    )
                    // This row's label is order data rather than a string resource, so it appears
                    // as sent, or as orDash's fallback.
                    items.add(
                        InvoiceItem(
                            label = order.metadata?.idFieldName.orDash(),
                            value = order.metadata?.idFieldValue.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.DIVIDER
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.NOTES,
                            label = context.getString(R.string.invoice_item_notes_label),
                            value = context.getString(R.string.game_transaction_instructions)
                        )
                    )
                    // Bottom margin 0 keeps this bulleted note right against the voucher code row
                    // that follows.
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.NOTES,
                            label = context.getString(R.string.invoice_item_notes_label),
                            value = order.metadata?.infoboxText.orDash(),
                            bullet = true,
                            margins = Margin(bottom = 0)
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.CODE_INFO,
                            label = context.getString(R.string.voucher_code),
                            value = productDetail?.details?.voucherCode.orDash()
                        )
                    )
                } else {
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.order_for),
                            value = order.metadata?.billerName.orDash(),
                            margins = Margin(bottom = 8)
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.voucher_product),
                            value = productDetail?.name.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.phone_number),
                            value = productDetail?.beneficiary?.phoneNumber.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.DIVIDER
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.NOTES,
                            label = context.getString(R.string.invoice_item_notes_label),
                            value = context.getString(R.string.game_transaction_instructions)
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.CODE_INFO,
                            label = context.getString(R.string.voucher_code),
                            value = productDetail?.details?.voucherCode.orDash()
                        )
                    )
                }
            }
            "LISTRIK" -> {
                // Postpaid electricity is told apart by the beneficiary code inside the LISTRIK
                // category. The non-null assertions below hold because this comparison is true
                // only when productDetail and its beneficiary are both non-null.
                if (productDetail?.beneficiary?.code == "PLN_POSTPAID") {
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.subscription_id),
                            value = productDetail!!.beneficiary!!.accountNumber.orDash(),
                            margins = Margin(bottom = 8)
                        )
                    )
                    // The postpaid rows read periode, totalLembarTagihan and tarif from details
                    // and bill the whole order amount.
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.period),
                            value = productDetail?.details?.periode.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.total_bill),
                            value = productDetail?.details?.totalLembarTagihan.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.tariff),
                            value = productDetail?.details?.tarif.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.bill_amount),
                            value = Utility.formatCurrencyOrZero(order.amount)
                        )
                    )
                } else {
                    // Prepaid electricity lists nominal, subscription id, name, tariff and kWh,
                    // then shows the token in a code-info row with no divider before it.
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.token_nominal),
                            value = productDetail?.name.orDash(),
                            margins = Margin(bottom = 8)
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.subscription_id),
                            value = productDetail?.beneficiary?.accountNumber.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.customer_name),
                            value = productDetail?.details?.customerName.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.tariff),
                            value = productDetail?.details?.tarif.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.total_kwh),
                            value = productDetail?.details?.totalKwh.orDash()
                        )
                    )
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.CODE_INFO,
                            label = context.getString(R.string.token_pln),
                            value = productDetail?.details?.token.orDash()
                        )
                    )
                }
            }
            "INTERNET_DAN_TV_KABEL" -> {
                // Cable rows take the provider from order metadata and bill the whole order
                // amount.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.customer_name),
                        value = (productDetail?.details?.customerName).orDash(),
                        margins = Margin(bottom = 8)
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.internet_tv_type),
                        value = (order.metadata?.billerName).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.period),
                        value = (productDetail?.details?.period).orDash()
                    )
                )
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.bill_amount),
                        value = Utility.formatCurrencyOrZero(order.amount)
                    )
                )
            }
            else -> when (transactionType) {
                "IN" -> {
                    // For IN without a category branch, the customer row joins beneficiary code
                    // and account number on one line and the beneficiary name on the next.
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.invoice_customer),
                            value = "${productDetail?.beneficiary?.code} - ${productDetail?.beneficiary?.accountNumber}\n${productDetail?.beneficiary?.name}"
                        )
                    )

                    // Only the first payment's method code is used. The payment option row adds
                    // the customer's name after it when the name is not blank, and sits under the
                    // sender info heading.
                    val paymentMethodName =
                        order.payments?.getOrNull(0)?.paymentMethod?.code

                    val paymentOptionValue = if (customer?.name.isNotNullOrBlank()) {
                        "$paymentMethodName - ${customer?.name}"
                    } else {
                        paymentMethodName.toString()
                    }

                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.PAYMENT_CODE_INFO,
                            label = customer?.name,
                            value = paymentOptionValue,
                            heading = context.getString(R.string.sender_info)
                        )
                    )
                }
                "OUT" -> {
                    // Picks the name shown under the business line. The profile user name wins
                    // when not blank. Otherwise the book owner name is used only if the book
                    // reports a completed profile with owner name, and the default username covers
                    // every other case.
                    val billerUsername = when {
                        profile?.userName.isNotNullOrBlank() -> profile?.userName
                        book?.businessOwnerName.isNotNullOrBlank() ->
                            book?.businessOwnerName.takeIf { book?.hasCompletedProfileWithOwnerName() == true }
                                ?: context.getString(R.string.default_username)
                        else -> context.getString(R.string.default_username)
                    }

                    // The payer row joins the first payment method code and the business name on
                    // one line, with the chosen name below.
                    items.add(
                        InvoiceItem(
                            label = context.getString(R.string.invoice_customer_two),
                            value = "${order.payments?.getOrNull(0)?.paymentMethod?.code} - ${book?.businessName}\n$billerUsername"
                        )
                    )

                    // The receiver row uses the beneficiary name as label and code plus account
                    // number as value, under the receiver info heading.
                    items.add(
                        InvoiceItem(
                            type = InvoiceItemType.PAYMENT_CODE_INFO,
                            label = productDetail?.beneficiary?.name,
                            value = "${productDetail?.beneficiary?.code} - ${productDetail?.beneficiary?.accountNumber}",
                            heading = context.getString(R.string.receiver_info)
                        )
                    )
                }
            }
        }

        // The bottom total is chosen in this order: a positive cash collection amount; then a
        // positive item selling price; then, for any type other than OUT (including null), the
        // order amount. For OUT it is the order amount less the item's discounted fee plus loyalty
        // tier and subscription discounts, so 100,000, 2,500, 1,000 and 500 give 99,000.
        var totalAmount = if (
            order.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount.orZero() > 0
        ) {
            order.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount
        } else {
            when {
                productDetail?.sellingPrice.orZero() > 0 -> productDetail?.sellingPrice
                transactionType != "OUT" -> order.amount
                else -> order.amount?.minus(productDetail?.discountedFee.orZero())
                    ?.plus(order.loyalty?.tierDiscount.orZero())
                    ?.plus(order.loyalty?.subscriptionDiscount.orZero())
            }
        }

        // The fee breakdown is added only for IN or OUT invoices whose order transactionType is
        // cash. Its rows are always added and only their visibility depends on the fee, and each
        // carries its own view tag.
        if ((transactionType == "IN" || transactionType == "OUT")
            && order.transactionType == "cash"
        ) {
            val serviceFee = order.agentFeeInfo?.amount.orZero()
            // A zero agent fee, including a missing one, maps to false for
            // booleanToGoneVisibility; any non-zero fee, even a negative one, maps to true.
            val serviceFeeVisibility = (serviceFee != 0.0).booleanToGoneVisibility()

            // service fee divider
            items.add(
                InvoiceItem(
                    type = InvoiceItemType.DIVIDER,
                    viewTag = "service_fee_divider",
                    viewVisibility = serviceFeeVisibility
                )
            )

            // For OUT the row shows the total chosen above, and only afterwards is totalAmount
            // replaced with getPaymentAmount. The summary therefore shows amount minus fee plus
            // agent fee while this row keeps the earlier value; moving the reassignment up would
            // make both rows equal.
            if (transactionType == "OUT") {
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.payment_totals),
                        value = Utility.formatCurrencyOrZero(totalAmount),
                        viewTag = "payment_amount",
                        viewVisibility = serviceFeeVisibility
                    )
                )

                totalAmount = getPaymentAmount(order)
            } else {
                // For IN the row shows getBillAmount, the order amount less the agent fee, and
                // totalAmount stays as chosen above.
                items.add(
                    InvoiceItem(
                        label = context.getString(R.string.bill_total),
                        value = Utility.formatCurrencyOrZero(getBillAmount(order)),
                        viewTag = "bill_amount",
                        viewVisibility = serviceFeeVisibility
                    )
                )
            }
            // The service fee row shows the agent fee as currency, formatted as zero when missing.
            items.add(
                InvoiceItem(
                    label = context.getString(R.string.service_fee),
                    value = Utility.formatCurrencyOrZero(order.agentFeeInfo?.amount),
                    viewTag = "service_fee",
                    viewVisibility = serviceFeeVisibility
                )
            )
        }
        // summary divider
        items.add(
            InvoiceItem(
                type = InvoiceItemType.DIVIDER
            )
        )

        // summary
        items.add(
            InvoiceItem(
                label = context.getString(R.string.invoice_item_total),
                value = Utility.formatCurrencyOrZero(totalAmount),
                margins = Margin(bottom = 8),
                valueTextDecor = TextDecor(
                    textColor = resolveColor(context, R.color.black),
                    textStyle = TextStyle.BOLD,
                    fontSize = 16
                ),
                labelTextDecor = TextDecor(
                    textColor = resolveColor(context, R.color.black),
                    textStyle = TextStyle.BOLD,
                    fontSize = 16
                ),
                viewTag = "total_payment"
            )
        )

        // IN and OUT invoices close with a bulleted notes row holding the trimmed order
        // description, or an empty string when there is none.
        if (transactionType == "IN" || transactionType == "OUT") {
            items.add(
                InvoiceItem(
                    type = InvoiceItemType.NOTES,
                    label = context.getString(R.string.invoice_item_notes_label),
                    value = order.description?.trim().orEmpty(),
                    bullet = true,
                    margins = Margin(bottom = 24),
                    heading = context.getString(R.string.invoice_item_notes_label),
                )
            )
        }
        return items
    }

    /**
     * Returns the intent for the screen a category should open, or null after showing a dialog or
     * sheet instead. The extra string parameters reach only the PpobActivity intent, and manager
     * is used only for the KYC/KYB sheet.
     */
    fun createPpobIntent(
        manager: FragmentManager?,
        context: Context,
        ppobCategory: String?,
        from: String = "",
        accountNumber: String = "",
        phoneNumber: String = "",
        code: String = "",
        layoutType: String = "",
        machineNumber: String = "",
        frameNumber: String = ""
    ): Intent? {

        // The first config entry whose category equals ppobCategory decides its state; with no
        // list or no match the state is null and the flow continues.
        val ppobList = RemoteConfigUtils.getPpobConfigs().ppobList
        val ppobProductCategoryConfig = ppobList?.firstOrNull { it.category == ppobCategory }

        // COMING_SOON and NOT_AVAILABLE stop here and return null after their popup; any other
        // state, or none, goes on to the feature check.
        when (ppobProductCategoryConfig?.state) {
            State.COMING_SOON -> {
                showPpobComingSoon(context)
                return null
            }
            State.NOT_AVAILABLE -> {
                // The raw category code is passed on, so showPpobUnAvailable can match the remote
                // entry and look up the localized title itself.
                showPpobUnAvailable(context, ppobCategory.orEmpty())
                return null
            }
            else -> {}
        }

        // When PaymentUtils.isFeatureAllowed returns true for PPOB, the KYC/KYB bottom sheet is
        // shown (only if a FragmentManager was given) and null is returned. The category intents
        // below are built only when it returns false.
        return if (PaymentUtils.isFeatureAllowed("PPOB")) {
            manager?.let { PaymentUtils.showKycKybBottomSheet(it, "payments") }
            null
        } else {
            // The voucher web page URL ends with the session's business id. The other named
            // categories open their own screens and receive none of the extra parameters.
            when (ppobCategory) {
                "VOUCHER_GAME" -> WebviewActivity.createIntent(
                    context,
                    "https://api-v4.payments.example/payments-mweb/vouchers/${SessionManager.getInstance().businessId}",
                    context.getString(R.string.voucher_games)
                )
                "SET_SELLING_PRICE" -> {
                    CatalogActivity.createIntent(context, false)
                }
                "PROMOTIONS" -> {
                    Intent(context, PromotionActivity::class.java)
                }
                "REMINDER" -> {
                    Intent(context, ReminderActivity::class.java)
                }
                "TRAIN_TICKET" -> {
                    Intent(context, TrainTicketWebviewActivity::class.java)
                }
                else -> {
                    // Every other category, including null, opens PpobActivity with all call
                    // parameters as extras; defaults send empty strings, and a null category is
                    // sent as PULSA.
                    Intent(context, PpobActivity::class.java).apply {
                        putExtra("FROM", from)
                        putExtra("PPOB_CATEGORY", ppobCategory ?: "PULSA")
                        putExtra("ACCOUNT_NUMBER", accountNumber)
                        putExtra("PHONE_NUMBER", phoneNumber)
                        putExtra("CODE", code)
                        putExtra("layout_type", layoutType)
                        putExtra("machine_number", machineNumber)
                        putExtra("frame_number", frameNumber)
                    }
                }
            }
        }
    }

}
