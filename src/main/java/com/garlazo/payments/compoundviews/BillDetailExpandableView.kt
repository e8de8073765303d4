/*
 * Shows a payment order's details as a list of label and value rows in a RecyclerView, collapsed
 * to a fixed number of rows when the list is long, with an optional favourite row at the top.
 * bindBillDetails reads the first product of a FinproOrderResponse and appends rows to the shared
 * items list according to that product's beneficiary category. It then calls setBillDetailAdapter,
 * which builds a fresh BillDetailAdapter and shows either every row or only the leading ones.
 * setTrainPassengerView instead clears items and fills them from one passenger. updateFavoriteItem
 * edits the same list later and re-renders it from the expanded flag, so it only shows a change
 * once one of the other two calls has built an adapter.
 */
package com.garlazo.payments.compoundviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.databinding.LayoutBillDetailExpandableBinding
import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.PpobProductDetail
import com.garlazo.payments.data.model.TrainPassenger
import com.garlazo.ui_component.R
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.isNonZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.orDash
import com.garlazo.utils.setCompoundDrawables
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.visibilityOf

/**
 * Holds the inflated layout and the rows it shows in items. Both bind calls and the favourite
 * toggle change that one list, and both bind calls end by rebuilding the adapter from it.
 */
class BillDetailExpandableView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    companion object {
        /**
         * Number of rows shown while collapsed. Collapsing is offered only above ITEM_MAX_COUNT +
         * 1 rows. For example, 7 rows show 5 plus the toggle, while 6 rows are shown whole rather
         * than collapsing to 5 and hiding a single row.
         */
        private const val ITEM_MAX_COUNT = 5
    }

    /**
     * Callback for the favourite row's click inside the adapter. The row itself only changes when
     * updateFavoriteItem is called.
     */
    interface ICommunicator {
        fun onFavButtonClick()
    }

    /**
     * Replaced on every bindBillDetails call, by null when the caller passes none.
     * setTrainPassengerView leaves it as it was.
     */
    private var communicator: ICommunicator? = null
    /**
     * The same instance that is set on the RecyclerView. It is kept here because inside the
     * binding's run block, adapter resolves to the RecyclerView's own property. It stays null
     * until the first setBillDetailAdapter call, so updateFavoriteItem's safe calls render nothing
     * before then.
     */
    private var adapter: BillDetailAdapter? = null
    /**
     * Inflated and attached to this layout when the view is constructed.
     */
    val binding =
        LayoutBillDetailExpandableBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Ordered source of all rows. Order matters because the collapsed view shows only the leading
     * ITEM_MAX_COUNT entries, and updateFavoriteItem puts the favourite row at index 0.
     */
    private val items = arrayListOf<BillDetailData>()

    /**
     * The last state reported by the adapter's expand toggle, reset to false whenever the adapter
     * is rebuilt. updateFavoriteItem reads it to
     * re-render in the same state.
     */
    internal var expanded: Boolean = false
    /**
     * Rebuilds the list presentation from the current items. hideSelect is the consolidate flag
     * from bindBillDetails, or false from setTrainPassengerView. When it is true, the total header
     * becomes a show and hide control and the group is hidden.
     */
    private fun setBillDetailAdapter(hideSelect: Boolean) {
        expanded = false
        binding.recyclerItems.run {
            // A new LinearLayoutManager is attached on each call along with the new adapter.
            layoutManager = LinearLayoutManager(context)
            // onFavouriteClick only forwards to the communicator. onExpandToggle records the new
            // state, then pushes either all rows or the first ITEM_MAX_COUNT. In both cases the
            // second argument is true, because a toggle only exists when there are enough rows to
            // collapse.
            adapter = BillDetailAdapter(onFavouriteClick = {
                communicator?.onFavButtonClick()
            }, onExpandToggle = {
                this@BillDetailExpandableView.expanded = it
                if (it) {
                    // Expanded: the whole items list is passed, with the toggle state as the third
                    // argument.
                    this@BillDetailExpandableView.adapter?.updateItems(items, true, it)
                } else {
                    // Collapsed: subList is a view backed by items, not a copy, covering indices 0
                    // to 4.
                    this@BillDetailExpandableView.adapter?.updateItems(
                        items.subList(0, ITEM_MAX_COUNT),
                        true,
                        it
                    )
                }
            }).let {
                // Stores the new adapter in the field and returns the same object, so the
                // RecyclerView and updateFavoriteItem share one instance.
                this@BillDetailExpandableView.adapter = it
                it
            }
            // Initial state is always collapsed, since expanded was just reset. For example, 8
            // rows give the first 5 with the toggle flag true, while 6 rows go to the else branch.
            if (items.size > ITEM_MAX_COUNT + 1) {
                this@BillDetailExpandableView.adapter?.updateItems(
                    items.subList(0, ITEM_MAX_COUNT),
                    true,
                    false
                )
            } else {
                // Short lists are shown whole, with false for both the toggle flag and the
                // expanded state.
                this@BillDetailExpandableView.adapter?.updateItems(items, false, false)
            }

            // Keeps the list from taking part in nested scrolling with an enclosing scrolling
            // container.
            isNestedScrollingEnabled = false
        }
        // Consolidated mode: the total header gets a down-arrow end drawable and acts as the
        // control that shows or hides the rows.
        if (hideSelect) {
            binding.textTotal.run {
                setCompoundDrawables(end = R.drawable.ic_garlazo_arrow_down)
                // The 500 ms value is passed to setSingleClickListener. This visibility flip is
                // separate from the adapter's expand toggle and does not change expanded.
                setSingleClickListener(500L) {
                    // Shows or hides the bill rows
                    binding.recyclerItems.isVisible = !binding.recyclerItems.isVisible
                }
            }

        }
        // The group is driven by the opposite of hideSelect, so it shows only outside consolidated
        // mode.
        binding.group.visibility = visibilityOf(!hideSelect)
    }

    /**
     * Builds rows for one order and renders them. Rows are appended to items; this method does not
     * clear the list, and only setTrainPassengerView does. Only the category branches below decide
     * the rows. Some branches read consolidate and isPreview to drop optional rows, and
     * consolidate is also passed on as hideSelect.
     */
    fun bindBillDetails(
        response: FinproOrderResponse?,
        consolidate: Boolean = false,
        biller: Biller? = null,
        communicator: ICommunicator? = null,
        isPreview: Boolean = false,
        // Train tickets are told apart by their TRAIN_TICKET category below.
        isTrainTicket: Boolean = false
    ) {
        // Set before any rows are built, so the adapter created at the end forwards favourite
        // clicks to this caller.
        this.communicator = communicator
        // Only the first product of the response is read. Any further entries in response.items
        // add no rows.
        val item: PpobProductDetail? = response?.items?.firstOrNull()
        // A null response, item, beneficiary or category becomes "", which matches no branch. Then
        // no rows are added, but the adapter is still rebuilt from whatever items already holds.
        when (item?.beneficiary?.category ?: "") {
            "EMONEY" -> {
                // EMONEY rows: name, customer number, provider, then either an amount and admin
                // fee pair or a product name.
                items.add(
                    BillDetailData(
                        context.getString(R.string.name),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.beneficiary?.accountNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.emoney_provider),
                        item?.details?.billerName.orDash()
                    )
                )
                // With a non-zero admin fee the price is split into two rows, amount and fee.
                // Otherwise a single row under the same title label carries the product name
                // instead of a number.
                if (item?.details?.adminFee.isNonZero()) {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.promo_detail_title),
                            Utility.formatAmountOrZero(item?.details?.amount ?: response?.amount)
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.status_admin_fee),
                            Utility.formatAmountOrZero(item?.details?.adminFee)
                        )
                    )
                } else {
                    // Same title label as the amount row above, but the value is item.name.
                    items.add(
                        BillDetailData(
                            context.getString(R.string.promo_detail_title),
                            item?.name.orDash()
                        )
                    )
                }
            }
            "PULSA" -> {
                // PULSA uses the beneficiary phone number as the customer number, then shows the
                // product name as the operator row.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.beneficiary?.phoneNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_telkom_operator),
                        item?.name.orDash()
                    )
                )
            }
            "PAKET_DATA" -> {
                // PAKET_DATA mirrors PULSA, but labels the product name as the package.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.beneficiary?.phoneNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.status_package),
                        item?.name.orDash()
                    )
                )
            }
            "LISTRIK" -> {
                // The equality only holds when item and its beneficiary are non-null and the code
                // matches. That is why this branch reads item without safe calls, while the
                // prepaid branch below keeps them.
                if (item?.beneficiary?.code == "PLN_POSTPAID") {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_meterNumber),
                            item.beneficiary.accountNumber.orDash(),
                            R.color.black_80
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.name),
                            item.details.customerName.orDash(),
                            R.color.black_80
                        )
                    )
                    // The phone row is added only when a number is present and
                    // Utilities.isValidPhoneNumber accepts it. Otherwise the row is skipped, with
                    // no dash placeholder.
                    item.beneficiary.phoneNumber?.let {
                        if (Utilities.isValidPhoneNumber(it, "")) {
                            items.add(
                                BillDetailData(
                                    context.getString(R.string.order_LABEL_phoneNumber),
                                    it
                                )
                            )
                        }
                    }
                    items.add(
                        BillDetailData(
                            context.getString(R.string.period),
                            item.details.periode.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_numberOfBills),
                            item.details.totalLembarTagihan.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.carts_TITLE_power_category),
                            item.details.tarif.orDash()
                        )
                    )
                    // The payable amount comes from response.cost, not from the product's own
                    // amount.
                    items.add(
                        BillDetailData(
                            context.getString(R.string.status_amount),
                            Utility.formatCurrencyOrZero(response?.cost),
                            R.color.black_80,
                            isExpanded = true
                        )
                    )
                } else {
                    // Non-postpaid electricity: five rows with no validation. The beneficiary
                    // phone number appears under the customer-number label, with a dash when it is
                    // null.
                    items.add(
                        BillDetailData(
                            context.getString(R.string.name),
                            item?.details?.customerName.orDash(),
                            R.color.black_80
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_meterNumber),
                            item?.beneficiary?.accountNumber.orDash(),
                            R.color.black_80
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.type),
                            item?.name.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.carts_TITLE_power_category),
                            item?.details?.tarif.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_customerNumber),
                            item?.beneficiary?.phoneNumber.orDash()
                        )
                    )
                }
            }
            "PASCABAYAR" -> {
                // PASCABAYAR gives four rows, ending with the payable amount from response.cost.
                items.add(
                    BillDetailData(
                        context.getString(R.string.name),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.beneficiary?.phoneNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.telco_packet),
                        item?.details?.productName.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
            }
            "BPJS" -> {
                // BPJS gives five rows, or six with a valid phone. Six is not above the threshold,
                // so BPJS lists are shown whole when first rendered.
                items.add(
                    BillDetailData(
                        context.getString(R.string.name),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )

                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerId),
                        item?.details?.customerNumber.orDash(),
                        R.color.black_80
                    )
                )
                item?.beneficiary?.phoneNumber?.let {
                    if (Utilities.isValidPhoneNumber(it, "")) {
                        items.add(
                            BillDetailData(
                                context.getString(R.string.order_LABEL_phoneNumber),
                                it
                            )
                        )
                    }
                }
                items.add(
                    BillDetailData(
                        context.getString(R.string.number_of_participants),
                        item?.details?.memberCount.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.period),
                        item?.details?.period.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
            }
            "ANGSURAN" -> {
                // Nama Pelanggan,Nomor Pembayaran, Nomor Handphone, Nama Lembaga Keuangan,Periode Tagioan, Angsuran Ke-,Denda / Keterlambatan,Harga
                items.add(
                    BillDetailData(
                        context.getString(R.string.name),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )

                // The customer number here comes from the product details rather than the
                // beneficiary.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumberL),
                        item?.details?.customerNumber.orDash(),
                        R.color.black_80
                    )
                )
                item?.beneficiary?.phoneNumber?.let {
                    if (Utilities.isValidPhoneNumber(it, "")) {
                        items.add(
                            BillDetailData(
                                context.getString(R.string.order_LABEL_phoneNumber),
                                it
                            )
                        )
                    }
                }
                // The institution name is taken from response metadata, not from the product
                // details.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_installment_institution_name),
                        response?.metadata?.billerName.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.period),
                        item?.details?.period.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_payment_numberL),
                        item?.details?.installmentNumber.orDash()
                    )
                )
                // The fine row appears only when details.fine is non-null, and its value is used
                // as given, unformatted, unlike the fine rows of other categories.
                item?.details?.fine?.let {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.fine_late_payment),
                            it
                        )
                    )
                }
                // ANGSURAN has 6 to 8 rows. With phone and fine present, 8 rows exceed 6, so the
                // collapsed view shows name, number, phone, institution and period, and hides
                // installment, fine and amount until expanded.
                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
            }

            "INTERNET_DAN_TV_KABEL" -> {
                // INTERNET_DAN_TV_KABEL rows: customer name, customer ID, operator from metadata,
                // period, an optional validated phone, an optional fine, and the amount.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_customerName),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerIdL),
                        item?.details?.customerNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_operator),
                        response?.metadata?.billerName.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.period),
                        item?.details?.period.orDash()
                    )
                )
                item?.beneficiary?.phoneNumber?.let {
                    if (Utilities.isValidPhoneNumber(it, "")) {
                        items.add(
                            BillDetailData(
                                context.getString(R.string.order_LABEL_phoneNumber),
                                it
                            )
                        )
                    }
                }
                // Any non-blank warning message adds a fine row, whatever consolidate is. A
                // missing fineAmount becomes zero through orZero and is shown as a formatted zero.
                if (response?.metadata?.warningMessage.isNotNullOrBlank()) {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.fine_late_payment),
                            Utility.formatCurrencyOrZero(response?.metadata?.fineAmount.orZero())
                        )
                    )
                }

                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
            }
            "PDAM" -> {
                // PDAM rows: name, operator from metadata, customer ID, period, an optional
                // validated phone, an optional fine, and the amount.
                items.add(
                    BillDetailData(
                        context.getString(R.string.name),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )

                items.add(
                    BillDetailData(
                        context.getString(R.string.pdam_operator),
                        response?.metadata?.billerName.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerId),
                        item?.details?.customerNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.period),
                        item?.details?.period.orDash()
                    )
                )
                item?.beneficiary?.phoneNumber?.let {
                    if (Utilities.isValidPhoneNumber(it, "")) {
                        items.add(
                            BillDetailData(
                                context.getString(R.string.order_LABEL_phoneNumber),
                                it
                            )
                        )
                    }
                }

                // Unlike the cable TV branch, the fine row is left out in consolidated mode even
                // when a warning message exists.
                if (!consolidate && response?.metadata?.warningMessage.isNotNullOrBlank()) {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.fine_late_payment),
                            Utility.formatCurrencyOrZero(response?.metadata?.fineAmount.orZero())
                                .orDash()
                        )
                    )
                }

                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
            }
            "TRAIN_TICKET" -> {
                // Passengers are counted by type code "A" and "I". A missing passenger list gives
                // 0 for both through orZero. Types other than these two are not counted.
                val adultCount =
                    item?.details?.trainPassenger?.filter { passenger -> passenger.type == "A" }?.size.orZero()
                val infantCount =
                    item?.details?.trainPassenger?.filter { passenger -> passenger.type == "I" }?.size.orZero()

                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_customerName),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )

                // The customer number and email rows are added without the black_80 colour
                // argument that the name row passes.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.details?.customerNumber.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerEmail),
                        item?.details?.customerEmail.orDash()
                    )
                )

                // In preview the passenger, trip and total rows are left out, leaving only the
                // three customer rows.
                if (!isPreview) {
                    // For example, 2 adults and 1 infant give "2 <adults text>, 1 <infant text>",
                    // while 2 adults and no infants give just "2 <adults text>".
                    val passengerString = if (infantCount > 0) {
                        "$adultCount ${context.getString(R.string.order_sentence_adults)}, $infantCount ${
                            context.getString(
                                R.string.order_sentence_infant
                            )
                        }"
                    } else {
                        "$adultCount ${context.getString(R.string.order_sentence_adults)}"
                    }
                    items.add(
                        BillDetailData(
                            context.getString(R.string.ticker_tape_title_passenger),
                            passengerString
                        )
                    )

                    // Trip is built from the origin and destination station codes joined with " -
                    // ".
                    val trip =
                        "${item?.details?.trainOriginStationCode} - ${item?.details?.trainDestinationStationCode}"
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_trip),
                            trip
                        )
                    )
                    // The total here uses the product's own amount, not response.cost as the other
                    // categories' amount rows do.
                    items.add(
                        BillDetailData(
                            context.getString(R.string.total_bayar),
                            Utility.formatCurrencyOrZero(item?.amount.orZero())
                        )
                    )
                }
            }
            "VEHICLE_TAX" -> {
                // VEHICLE_TAX has 14 rows, or 15 with a fine, so it always exceeds the threshold.
                // The collapsed view shows name, plate, brand, period and phone.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_TITLE_customerName),
                        item?.details?.customerName.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_plate_number),
                        item?.details?.policyNumber.orDash(),
                        R.color.black_80
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.brand),
                        item?.details?.vehicleBrand.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.period),
                        item?.details?.periode.orDash()
                    )
                )
                // The value comes from details.phoneNumber but is shown under the customer-number
                // label.
                items.add(
                    BillDetailData(
                        context.getString(R.string.order_LABEL_customerNumber),
                        item?.details?.phoneNumber.orDash()
                    )
                )
                // The sixth row, so the payable amount from response.cost is hidden until the list
                // is expanded.
                items.add(
                    BillDetailData(
                        context.getString(R.string.status_amount),
                        Utility.formatCurrencyOrZero(response?.cost),
                        R.color.black_80,
                        isExpanded = true
                    )
                )
                // As in PDAM, the fine row is left out in consolidated mode, even with a warning
                // message present.
                if (!consolidate && response?.metadata?.warningMessage.isNotNullOrBlank()) {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.fine_late_payment),
                            Utility.formatCurrencyOrZero(response?.metadata?.fineAmount.orZero())
                        )
                    )
                }

                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_vehicle_name),
                        item?.details?.vehicleName.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_vehicle_type),
                        item?.details?.vehicleType.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_vehicle_color),
                        item?.details?.vehicleColor.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_build_year),
                        item?.details?.buildYear.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_machine_num),
                        item?.details?.machineNumber.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.lb_framenumber),
                        item?.details?.frameNumber.orDash()
                    )
                )
                items.add(
                    BillDetailData(
                        context.getString(R.string.pkb),
                        item?.details?.pkb.orDash()
                    )
                )
                // Closes the list with the product amount as the total paid, a second figure
                // beside the response.cost amount row above.
                items.add(
                    BillDetailData(
                        context.getString(R.string.total_bayar),
                        Utility.formatCurrencyOrZero(item?.amount.orZero())
                    )
                )
            }
            "VOUCHER_GAME" -> {
                // The TOPUP layout is used only when billerType is present, non-blank and exactly
                // "TOPUP". Any other value, including null, takes the else branch.
                if (response?.metadata?.billerType?.isNotNullOrBlank() == true && response?.metadata?.billerType == "TOPUP") {
                    items.add(
                        BillDetailData(
                            context.getString(R.string.operator),
                            response.metadata?.billerName.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_ProductCode),
                            item?.name.orDash()
                        )
                    )
                    // The label text itself comes from the response metadata rather than a string
                    // resource. The not-null assertions rely on metadata having been non-null in
                    // the condition above.
                    items.add(
                        BillDetailData(
                            response.metadata!!.idFieldName,
                            response.metadata!!.idFieldValue.orDash()
                        )
                    )
                    item?.beneficiary?.phoneNumber?.let {
                        if (Utilities.isValidPhoneNumber(it, "")) {
                            items.add(
                                BillDetailData(
                                    context.getString(R.string.order_LABEL_phoneNumber),
                                    it
                                )
                            )
                        }
                    }
                } else {
                    // Non-TOPUP games use the beneficiary phone number as the customer number,
                    // with no validation, then operator and product code rows.
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_customerNumber),
                            item?.beneficiary?.phoneNumber.orDash(),
                            R.color.black_80
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.operator),
                            response?.metadata?.billerName.orDash()
                        )
                    )
                    items.add(
                        BillDetailData(
                            context.getString(R.string.order_LABEL_ProductCode),
                            item?.name.orDash()
                        )
                    )
                }
            }
        }

        // consolidate becomes hideSelect, which decides whether the header toggles the rows and
        // whether the group is shown.
        setBillDetailAdapter(consolidate)
    }

    /**
     * Adds or removes the favourite row and re-renders in the state the adapter's toggle last
     * reported. When checked, value is shown with the favourite drawable at the top. When
     * unchecked, value is unused.
     */
    fun updateFavoriteItem(value: String, isChecked: Boolean) {
        if (!isChecked) {
            // The favourite row is found by comparing keys with the localized favorit label. Any
            // bill row with the same label text would also match, and only the first match is
            // removed.
            val item =
                items.firstOrNull { data -> data.key == context.getString(R.string.favorit) }
            item?.let {
                // When no favourite row exists, nothing is removed and the list is still
                // re-rendered.
                items.removeAt(items.indexOf(item))
            }
        } else {
            // The new row is flagged isFavourite and carries the favourite drawable.
            val item = BillDetailData(
                key = context.getString(R.string.favorit),
                value = value,
                rightDrawable = R.drawable.ic_favorite,
                isFavourite = true
            )
            // Always inserted at index 0, with no check for an existing favourite row, so two
            // checked calls in a row give two favourite rows.
            items.add(0, item)
        }
        // When expanded, every row is shown, including the favourite row.
        if (expanded) {
            adapter?.updateItems(items, true, expanded)
        } else {
            // When checked, the threshold rises by one so the favourite row does not count. For
            // example, 6 bill rows plus the favourite make 7, which is not above 7, so all 7 are
            // shown. When unchecked, the list has already shrunk, so the usual limit of 6 applies.
            if (items.size > (if (isChecked) ITEM_MAX_COUNT + 2 else ITEM_MAX_COUNT + 1)) {
                adapter?.updateItems(items.subList(0, ITEM_MAX_COUNT), true, expanded)
            } else {
                // expanded is false in this branch, so both the toggle flag and the expanded
                // argument are false.
                adapter?.updateItems(items, expanded, expanded)
            }
        }
    }

    /**
     * Replaces the whole list with one passenger's rows and rebuilds the adapter outside
     * consolidated mode.
     */
    fun setTrainPassengerView(passenger: TrainPassenger) {
        // Clearing also drops any favourite row and any rows from an earlier bindBillDetails call.
        items.clear()
        items.add(
            BillDetailData(
                context.getString(R.string.order_TITLE_customerName),
                passenger.name,
                R.color.black_80
            )
        )
        // Type "A" is labelled with the label_name_nip string; every other type uses the passport
        // label.
        items.add(
            BillDetailData(
                if (passenger.type == "A") context.getString(R.string.label_name_nip) else context.getString(
                    R.string.passport
                ),
                passenger.idNumber
            )
        )
        // The seat row is added only for type "A", so other passengers get two rows.
        if (passenger.type == "A") {
            items.add(
                BillDetailData(
                    context.getString(R.string.chair_number),
                    passenger.seat
                )
            )
        }
        // At most three rows, so the list is always shown whole with no toggle, and the group is
        // visible.
        setBillDetailAdapter(false)
    }
}
