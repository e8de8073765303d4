/*
 * A LinearLayout that shows an order receipt on screen and can also turn the same receipt into a
 * list of Bluetooth print commands. bind stores the book, order, order id, customer and user
 * profile, then fills the store header from the book and remote config, rebuilds the item rows
 * from PpobUtils.buildInvoiceItems, and sets the header layout's visibility from footer config.
 * getTextsForPrint builds the item list again from the stored fields, but reads the store header
 * and footer lines back from the bound views. So bind should run before printing, or those lines
 * come out with whatever text the views hold.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garlazo.activities.print.BluetoothPrinter
import com.garlazo.activities.print.FooterDataItem
import com.garlazo.activities.print.StoreDetailDataItem
import com.garlazo.bluetooth_printer.model.printTypes.BasePrintType
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.databinding.ItemInvoiceBinding
import com.garlazo.databinding.ItemInvoiceCodeBinding
import com.garlazo.databinding.ItemInvoiceDividerBinding
import com.garlazo.databinding.ItemInvoiceNotesBinding
import com.garlazo.databinding.ItemInvoicePaymentCodeBinding
import com.garlazo.databinding.LayoutOrderInvoiceBinding
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.InvoiceItemType
import com.garlazo.payments.data.model.TextStyle
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.utils.OrderInvoiceUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.dpToPx
import com.garlazo.utils.orZero
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide
import java.util.ArrayList
import kotlin.jvm.JvmOverloads

/**
 * Passes defStyleAttr 0 to LinearLayout; the receipt layout is inflated as soon as the view is
 * constructed.
 */
class OrderInvoice @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {
    /**
     * Inflated with attachToParent true, so the receipt views become children of this LinearLayout
     * right away; bind and getTextsForPrint reach every view through this binding.
     */
    val binding =
        LayoutOrderInvoiceBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These five fields are null until bind sets them; getTextsForPrint reads them to rebuild the
     * item list without the caller passing them again.
     */
    private var book: BookEntity? = null
    private var order: FinproOrderResponse? = null
    private var orderId: String? = null
    private var customer: CustomerEntity? = null
    private var userProfile: UserProfileEntity? = null

    /**
     * Takes the element at index 3 of storeDetailData in the first receipt config entry. It is
     * null when the config has no data, the list is empty or it has fewer than four entries. It is
     * read once at construction, so later config changes do not reach an existing instance.
     */
    private val storeDetail: StoreDetailDataItem? = RemoteConfigUtils.getPrintReceiptConfig()
        .data?.firstOrNull()
        ?.storeDetailData
        ?.getOrNull(3)
    /**
     * Same lookup as storeDetail, at index 3 of footerData; drives headerLayout visibility in bind
     * and the footer lines in getTextsForPrint.
     */
    private val footer: FooterDataItem? = RemoteConfigUtils.getPrintReceiptConfig()
        .data?.firstOrNull()
        ?.footerData
        ?.getOrNull(3)

    /**
     * The fields are assigned before any view work so a later getTextsForPrint sees the same
     * inputs, even when every argument is null.
     */
    fun bind(book: BookEntity?, order: FinproOrderResponse?, orderId: String?, customer: CustomerEntity?, userProfile: UserProfileEntity?) {
        this.book = book
        this.order = order
        this.customer = customer
        this.userProfile = userProfile
        this.orderId = orderId

        // Inside this block, bare storeDetail, itemsLayout and headerLayout resolve to binding
        // views, while the config objects are reached through this@OrderInvoice.
        with(binding) {
            // With a null book the store header is left untouched, and so is the visibility of the
            // whole widget.
            book?.let {
                // The receiver here is the nullable config item, hence the this?/this@with? calls;
                // storeDetail.image and the text views below are the binding's header views, and
                // it is the book.
                with(this@OrderInvoice.storeDetail) {
                    // A null config entry gives a null flag here, so a missing config hides the
                    // header as well. The whole widget is hidden, not only the header, and the
                    // item rows below are still rebuilt.
                    if (isFalseOrNull(this@with?.visibility)) {
                        this@OrderInvoice.setGone()
                    } else {
                        this@OrderInvoice.setVisible()
                        // The logo shows only when the first element's icon flag passes and the
                        // book has a non-empty logo; Glide loads it into the image view
                        // asynchronously.
                        if (!isFalseOrNull(this?.elements?.getOrNull(0)?.icon?.visibility) && !this@OrderInvoice.book?.businessLogo.isNullOrEmpty()) {
                            Glide.with(context).load(it.businessLogo).centerInside().into(storeDetail.image)
                            storeDetail.image.setVisible()
                        } else {
                            storeDetail.image.setGone()
                        }
                        // The business name is set with no config flag check, and getTextsForPrint
                        // later prints this view's text.
                        storeDetail.secondText.text = it.businessName
                        // The address row needs both the config address flag and a non-empty
                        // address; otherwise it is gone.
                        if (!isFalseOrNull(this?.elements?.getOrNull(0)?.address?.visibility) && !this@OrderInvoice.book?.businessAddress.isNullOrEmpty()) {
                            storeDetail.firstText.setVisible()
                            storeDetail.firstText.text = it.businessAddress
                        } else {
                            storeDetail.firstText.setGone()
                        }
                        // This check already requires a non-empty businessPhone, so the ownerId
                        // branch below runs only when businessPhone is non-empty but blank. For
                        // example "  " falls through to ownerId, and a blank ownerId gives null,
                        // which shows as "-".
                        if (!isFalseOrNull(this?.elements?.getOrNull(0)?.phone?.visibility) && !this@OrderInvoice.book?.businessPhone.isNullOrEmpty()) {
                            storeDetail.thirdText.setVisible()
                            val phoneNumber = if (it.businessPhone.isNotNullOrBlank()) {
                                Utility.normalizePhoneNumber(
                                    it.businessPhone
                                )
                            } else if (it.ownerId.isNotNullOrBlank()) {
                                Utility.normalizePhoneNumber(
                                    it.ownerId
                                )
                            } else null
                            storeDetail.thirdText.text = phoneNumber ?: "-"
                        } else {
                            storeDetail.thirdText.setGone()
                        }
                    }
                }
            }

            // Rows are cleared and rebuilt only when an order is present; with a null order the
            // rows from an earlier bind stay in itemsLayout.
            order?.let { order ->
                val invoiceItems = PpobUtils.buildInvoiceItems(context,
                    order,
                    orderId,
                    customer,
                    book,
                    userProfile)

                // Clear existing items
                itemsLayout.removeAllViews()

                // Add invoice items dynamically
                for (item in invoiceItems) {
                    // An item whose value is null, blank or exactly "-" is dropped only when
                    // hideIfMissing is true. Otherwise it renders, and a null value shows as "-".
                    // getTextsForPrint applies the same rule.
                    if (item.value.isNullOrBlank() || item.value == "-") {
                        if (item.hideIfMissing == true) {
                            continue
                        }
                    }
                    // Each type has its own row layout; a null type adds nothing.
                    when (item.type) {
                        InvoiceItemType.ITEM_DETAIL -> {
                            // Inflating with this view as parent but not attaching yields
                            // LinearLayout.LayoutParams, so the margin cast below can succeed. The
                            // row itself is added to itemsLayout.
                            val itemBinding = ItemInvoiceBinding.inflate(LayoutInflater.from(context), this@OrderInvoice, false)
                            itemBinding.labelText.text = item.label
                            val valueText = item.value ?: "-"
                            itemBinding.valueText.text = valueText

                            // Apply margins
                            val margins = item.margins
                            // If the params are not LinearLayout.LayoutParams, the safe cast gives
                            // null and the margins are skipped silently. Each null side becomes 0
                            // dp before dpToPx converts it.
                            val params = (itemBinding.rootLayout.layoutParams as? LinearLayout.LayoutParams)
                            params?.setMargins(
                                dpToPx(margins.left.orZero()),
                                dpToPx(margins.top.orZero()),
                                dpToPx(margins.right.orZero()),
                                dpToPx(margins.bottom.orZero())
                            )
                            // setMargins mutated the params object in place; assigning it back
                            // applies it to the row.
                            params?.let { itemBinding.rootLayout.layoutParams = it }

                            // Apply TextView specific decorations
                            item.labelTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.labelText, decor)
                            }
                            // Decorations are optional per side; a null decor leaves the view's
                            // layout styling as inflated.
                            item.valueTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.valueText, decor)
                            }

                            // Set tag if viewTag specified
                            item.viewTag?.let { tag ->
                                itemBinding.valueText.tag = tag
                                // The value view and its row get separate tags, e.g. tag "amount"
                                // puts "amount" on the value and "amount_parent" on the row, so
                                // either can be looked up by tag.
                                itemBinding.rootLayout.tag = "${tag}_parent"
                            }

                            // Set visibility
                            itemBinding.rootLayout.visibility = item.viewVisibility

                            itemsLayout.addView(itemBinding.rootLayout)
                        }

                        // Dividers follow the same margin, tag and visibility steps as detail
                        // rows, on the divider's root view.
                        InvoiceItemType.DIVIDER -> {
                            val itemBinding = ItemInvoiceDividerBinding.inflate(LayoutInflater.from(context), this@OrderInvoice, false)

                            // Apply margins
                            val margins = item.margins
                            val params = (itemBinding.root.layoutParams as? LinearLayout.LayoutParams)
                            params?.setMargins(
                                dpToPx(margins.left.orZero()),
                                dpToPx(margins.top.orZero()),
                                dpToPx(margins.right.orZero()),
                                dpToPx(margins.bottom.orZero())
                            )
                            params?.let { itemBinding.root.layoutParams = it }

                            // Set tag if viewTag specified
                            item.viewTag?.let { tag ->
                                itemBinding.root.tag = tag
                            }

                            itemBinding.root.visibility = item.viewVisibility

                            itemsLayout.addView(itemBinding.root)
                        }

                        // NOTES rows get margins only; viewTag and viewVisibility are not applied
                        // to them.
                        InvoiceItemType.NOTES -> {
                            val itemBinding = ItemInvoiceNotesBinding.inflate(LayoutInflater.from(context), this@OrderInvoice, false)

                            // Margins go on rootText, the same view later added to itemsLayout.
                            val margins = item.margins
                            val params = (itemBinding.rootText.layoutParams as? LinearLayout.LayoutParams)
                            params?.setMargins(
                                dpToPx(margins.left.orZero()),
                                dpToPx(margins.top.orZero()),
                                dpToPx(margins.right.orZero()),
                                dpToPx(margins.bottom.orZero())
                            )
                            params?.let { itemBinding.rootText.layoutParams = it }


                            // With a heading, the text is "heading\nvalue". decorateText colours
                            // the heading plus newline black_40 and the value blue_500. For
                            // heading "Note" and value "Paid" the text is "Note\nPaid". A null
                            // value uses "-" in both the text and the map key so the two match.
                            itemBinding.notesText.text = if (item.heading != null) {
                                val text = "${item.heading}\n${item.value ?: "-"}"
                                TextUtils.decorateText(
                                    text, hashMapOf(
                                        item.heading.plus("\n") to TextUtils.TextDecorations(
                                            textColor = ContextCompat.getColor(
                                                context, R.color.black_40),
                                        ),

                                        (item.value ?: "-") to TextUtils.TextDecorations(
                                            textColor = ContextCompat.getColor(
                                                context, com.garlazo.ui_component.R.color.blue_500)
                                        )

                                    )
                                )
                            } else {
                                // Without a heading, the value alone is shown undecorated.
                                item.value ?: "-"
                            }

                            itemsLayout.addView(itemBinding.rootText)
                        }

                        // Heading goes to thirdText, label to secondText and value to firstText;
                        // note the view names do not follow the field order.
                        InvoiceItemType.PAYMENT_CODE_INFO -> {
                            val itemBinding = ItemInvoicePaymentCodeBinding.inflate(LayoutInflater.from(context), this@OrderInvoice, false)

                            // Handle labels
                            itemBinding.thirdText.text = item.heading
                            // A blank label hides secondText on screen, while the print path still
                            // emits a line for it.
                            if (item.label.isNotNullOrBlank()) {
                                itemBinding.secondText.text = item.label
                            } else {
                                itemBinding.secondText.setGone()
                            }

                            val valueText = item.value ?: "-"
                            itemBinding.firstText.text = valueText

                            // Set visibility based on order status
                            val visibility = visibilityOf(order.status == "COMPLETED")
                            itemBinding.group.visibility = visibility

                            // Margins are applied after the texts and group visibility; the order
                            // has no effect here because nothing is measured yet.
                            val margins = item.margins
                            val params = (itemBinding.rootLayout.layoutParams as? LinearLayout.LayoutParams)
                            params?.setMargins(
                                dpToPx(margins.left.orZero()),
                                dpToPx(margins.top.orZero()),
                                dpToPx(margins.right.orZero()),
                                dpToPx(margins.bottom.orZero())
                            )
                            params?.let { itemBinding.rootLayout.layoutParams = it }

                            // Apply TextView specific decorations
                            item.labelTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.secondText, decor)
                            }
                            // labelTextDecor styles secondText and valueTextDecor styles
                            // firstText, matching where label and value were placed.
                            item.valueTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.firstText, decor)
                            }

                            itemsLayout.addView(itemBinding.rootLayout)
                        }

                        // Label goes to secondText and value to thirdText; firstText acts as a
                        // tappable action view.
                        InvoiceItemType.CODE_INFO -> {
                            val itemBinding = ItemInvoiceCodeBinding.inflate(LayoutInflater.from(context), this@OrderInvoice, false)

                            // Handle labels
                            itemBinding.secondText.text = item.label

                            // A null value still shows "-" in thirdText, but the check below hides
                            // firstText.
                            val valueText = item.value ?: "-"
                            itemBinding.thirdText.text = valueText

                            // Set visibility
                            val visibility = visibilityOf(item.value.isNotNullOrBlank())
                            itemBinding.firstText.visibility = visibility
                            itemBinding.firstText.setOnClickListener {
                                OrderInvoiceUtils.handleClickAction(item, context)
                            }

                            // Same margin step as the other types, on rootLayout.
                            val margins = item.margins
                            val params = (itemBinding.rootLayout.layoutParams as? LinearLayout.LayoutParams)
                            params?.setMargins(
                                dpToPx(margins.left.orZero()),
                                dpToPx(margins.top.orZero()),
                                dpToPx(margins.right.orZero()),
                                dpToPx(margins.bottom.orZero())
                            )
                            params?.let { itemBinding.rootLayout.layoutParams = it }

                            // Apply TextView specific decorations
                            item.labelTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.secondText, decor)
                            }
                            // labelTextDecor styles secondText and valueTextDecor styles
                            // thirdText.
                            item.valueTextDecor?.let { decor ->
                                OrderInvoiceUtils.applyTextDecor(itemBinding.thirdText, decor)
                            }

                            itemsLayout.addView(itemBinding.rootLayout)
                        }
                        // Items with a null type are skipped silently, so buildInvoiceItems can
                        // emit untyped entries without breaking the loop.
                        null -> {
                            // Items without a type are not shown
                        }
                    }
                }
            }

            // headerLayout follows the footer config's bukuAd flag, not the store detail config.
            // It is set on every bind, even when book and order are null.
            headerLayout.let {
                if (isFalseOrNull(this@OrderInvoice.footer?.elements?.getOrNull(0)?.bukuAd?.visibility)) {
                    it.setGone()
                } else {
                    it.setVisible()
                }
            }
        }
    }

    /**
     * Returns a new list on each call, and every call ends with the same trailing feed lines, so
     * it is never empty. Item lines come from a fresh buildInvoiceItems call on the stored fields,
     * while header and footer lines copy text from the views.
     */
    fun getTextsForPrint(): ArrayList<BasePrintType> {
        val texts = ArrayList<BasePrintType>()

        with(binding) {
            with(this@OrderInvoice.storeDetail) {
                // Printing needs the flag to be exactly true. There is no book check, so without a
                // prior bind with a book these lines print whatever the header views hold.
                if (this?.visibility == true) {
                    texts.add(BluetoothPrinter.appendExtraLine())
                    texts.add(BluetoothPrinter.appendCenterWithNewLineBold(storeDetail.secondText.text))
                    // The address prints only when its flag is true and the stored book has an
                    // address, matching the screen rule.
                    if (this.elements?.getOrNull(0)?.address?.visibility == true && book?.businessAddress.isNotNullOrEmpty()) {
                        texts.add(BluetoothPrinter.appendCenterWithNewLine(storeDetail.firstText.text))
                    }
                    // The phone line checks only the config flag and prints thirdText as bind left
                    // it, which may be "-".
                    if (this.elements?.getOrNull(0)?.phone?.visibility == true) {
                        texts.add(
                            BluetoothPrinter.appendCenterWithNewLine(
                                storeDetail.thirdText.text
                            )
                        )
                    }
                    texts.add(BluetoothPrinter.appendExtraLine())
                }
            }
            // A null order adds no item lines; the header and footer sections still apply.
            order?.let { order ->
                val invoiceItems = PpobUtils.buildInvoiceItems(context,
                    order,
                    orderId,
                    customer,
                    book,
                    userProfile)

                // Add invoice items dynamically
                for (item in invoiceItems) {
                    // Same skip rule as on screen, so a hidden-when-missing item is absent from
                    // both.
                    if (item.value.isNullOrBlank() || item.value == "-") {
                        if (item.hideIfMissing == true) {
                            continue
                        }
                    }
                    // Like the screen, printing dispatches on item type, but each type maps to
                    // printer commands instead of views.
                    when (item.type) {
                        InvoiceItemType.ITEM_DETAIL -> {
                            // ITEM_DETAIL and DIVIDER print only when VISIBLE. NOTES,
                            // PAYMENT_CODE_INFO and CODE_INFO print regardless of
                            // viewVisibility.
                            if (item.viewVisibility == View.VISIBLE) {
                                // Unlike the screen, missing label or value print as an empty
                                // string rather than "-".
                                val label = item.label ?: ""
                                val value = item.value ?: ""
                                // The label's BOLD style selects the bold variants. The value
                                // decor is not consulted for print.
                                when (item.labelTextDecor?.textStyle) {
                                    TextStyle.BOLD -> {
                                        // The value is split only when a newline appears after its
                                        // first character, so one starting with "\n" prints as one
                                        // line. Only the first two parts print: "10.000\nFee
                                        // 2.500\nx" prints label with "10.000", then "Fee 2.500"
                                        // on its own right-aligned line, and drops "x".
                                        if(value.indexOf("\n") > 0) {
                                            val leftText = value.split("\n")[0]
                                            val rightText = value.split("\n")[1]
                                            // First line carries the label and the first value
                                            // part in bold; the second part follows right-aligned
                                            // in bold.
                                            texts.add(BluetoothPrinter.appendLeftAndRightBold(label, leftText))
                                            texts.add(BluetoothPrinter.appendRightWithNewLineBold(rightText))
                                        } else {
                                            texts.add(BluetoothPrinter.appendLeftAndRightBold(label, value))
                                        }
                                    }

                                    else -> {
                                        // Same split as the bold branch, using the non-bold
                                        // printer commands.
                                        if(value.indexOf("\n") > 0) {
                                            val leftText = value.split("\n")[0]
                                            val rightText = value.split("\n")[1]
                                            texts.add(BluetoothPrinter.appendLeftAndRight(label, leftText))
                                            texts.add(BluetoothPrinter.appendRightWithNewLine(rightText))
                                        } else {
                                            texts.add(BluetoothPrinter.appendLeftAndRight(label, value))
                                        }
                                    }
                                }
                            }
                        }

                        // One dash line per visible divider; margins have no print counterpart.
                        InvoiceItemType.DIVIDER -> {
                            if (item.viewVisibility == View.VISIBLE) {
                                texts.add(BluetoothPrinter.appendDashLine())
                            }
                        }

                        // Only the value prints; the heading shown on screen is not included, and
                        // a null value is passed through unchanged.
                        InvoiceItemType.NOTES -> {
                            texts.addAll(listOf(
                                BluetoothPrinter.appendLeftWithNewLine(item.value)
                            ))
                        }

                        // Prints a dash, then the heading, label and bold value, each centred. The
                        // label line is emitted even when blank, unlike the screen.
                        InvoiceItemType.PAYMENT_CODE_INFO -> {
                            texts.addAll(
                                listOf(
                                    BluetoothPrinter.appendDashLine(),
                                    BluetoothPrinter.appendCenterWithNewLine(item.heading),
                                    BluetoothPrinter.appendCenterWithNewLine(item.label),
                                    BluetoothPrinter.appendCenterWithNewLineBold(item.value),

                                    )
                            )
                           // Same exact "COMPLETED" check as the screen: adds a blank line and two
                           // large bold lines from the paid and success string resources.
                           if (order.status == "COMPLETED") {
                               texts.addAll(
                                   listOf(
                                       BluetoothPrinter.appendExtraLine(),
                                       BluetoothPrinter.appendCenterWithNewLineBoldAndLarge(context.getString(R.string.paid)),
                                       BluetoothPrinter.appendCenterWithNewLineBoldAndLarge(context.getString(R.string.text_status_success))
                                   )
                               )
                           }
                        }

                        // CODE_INFO prints even with a blank value, unless the skip rule above
                        // removed it; the value line is large and bold.
                        InvoiceItemType.CODE_INFO -> {
                            texts.addAll(
                                listOf(
                                    BluetoothPrinter.appendDashLine(),
                                    BluetoothPrinter.appendCenterWithNewLine(item.label),
                                    BluetoothPrinter.appendCenterWithNewLineBoldAndLarge(item.value)
                                )
                            )
                        }

                        // Untyped items add nothing to the print list, matching the screen.
                        null -> {
                            // Skip null types in printing
                        }
                    }
                }
            }

            // Both the footer's own visibility and its first element's bukuAd flag must be exactly
            // true. A null footer or a missing element skips this block.
            with(footer) {
                if (this?.visibility == true && footer?.elements?.getOrNull(
                        0
                    )?.bukuAd?.visibility == true
                ) {
                    texts.add(BluetoothPrinter.appendExtraLine())
                    texts.add(BluetoothPrinter.appendExtraLine())

                    // numberText and dateText are binding views read as they currently are;
                    // neither method shown here sets them.
                    texts.add(BluetoothPrinter.appendCenterWithNewLine(numberText.text))
                    texts.add(BluetoothPrinter.appendCenterWithNewLine(dateText.text))

                    texts.add(BluetoothPrinter.appendExtraLine())
                }
            }
        }
        // Four blank lines and a closing dash line are appended on every call, after the header,
        // items and footer.
        texts.add(BluetoothPrinter.appendExtraLine())
        texts.add(BluetoothPrinter.appendExtraLine())
        texts.add(BluetoothPrinter.appendExtraLine())
        texts.add(BluetoothPrinter.appendExtraLine())
        texts.add(BluetoothPrinter.appendDashLine())
        return texts
    }
}
