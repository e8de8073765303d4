/*
 * Wraps three different no-argument callbacks in one Function0 and uses kind to choose which one
 * runs. The first constructor always sets kind 2 and stores a bottom sheet, an amount view, a
 * pricing type and a product. The second constructor takes kind from its caller and stores a Ref,
 * an activity and two strings in the same fields. invoke casts the fields back to the types its
 * branch expects, so a kind that doesn't match the constructor used throws ClassCastException.
 */
package com.garlazo.activities

import com.garlazo.payments.compoundviews.EnterPPOBAmountView
import com.garlazo.payments.data.model.ppob.PricingType
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.ppob.catalog.view.SetSellingPriceBottomSheet
import kotlin.jvm.internal.Ref

class DelegatingFunction0 : Function0<Any?> {
    @JvmField
    val ref: Any
    @JvmField
    val source: String
    @JvmField
    val payload: Any
    /**
     * For kinds 0 and 1, amountView and pricingType hold plain strings, not a view and a
     * PricingType.
     */
    @JvmField
    val amountView: Any
    @JvmField
    val pricingType: Any
    @JvmField
    val kind: Int

    constructor(
        ref: SetSellingPriceBottomSheet,
        amountView: EnterPPOBAmountView,
        pricingType: PricingType,
        source: String,
        payload: ProductsItem,
    ) {
        kind = 2
        this.ref = ref
        this.amountView = amountView
        this.pricingType = pricingType
        this.source = source
        this.payload = payload
    }

    /**
     * kind should be 0 or 1 here. Any other value goes to the selling-price branch, and its casts
     * fail on a Ref.
     */
    constructor(
        ref: Ref.ObjectRef<*>,
        source: String,
        payload: WebviewActivity,
        amountView: String,
        pricingType: String,
        kind: Int,
    ) {
        this.kind = kind
        this.ref = ref
        this.source = source
        this.payload = payload
        this.amountView = amountView
        this.pricingType = pricingType
    }

    override fun invoke(): Any? {
        // Kinds 0 and 1 pass the same fields to different WebviewActivity methods. Any other kind
        // calls setSellingPrice with the view's total converted to Double and the checkbox state.
        // It sends PROFIT_MARGIN in place of pricingType when sourceArg is 0, and sends the
        // product code only when sourceArg is 1, otherwise null.
        return when (kind) {
            0 -> WebviewActivity.onDialogButtonTapped(
                ref as Ref.ObjectRef<*>,
                source,
                payload as WebviewActivity,
                amountView as String,
                pricingType as String
            )

            1 -> WebviewActivity.onDialogButtonSelected(
                ref as Ref.ObjectRef<*>,
                source,
                payload as WebviewActivity,
                amountView as String,
                pricingType as String
            )

            else -> {
                (ref as SetSellingPriceBottomSheet).viewModel.setSellingPrice(
                    (amountView as EnterPPOBAmountView).getTotalAmount().toDouble(),
                    if (ref.sourceArg == 0) PricingType.PROFIT_MARGIN else pricingType as PricingType,
                    (amountView as EnterPPOBAmountView).binding.checkBox.isChecked,
                    source,
                    if (ref.sourceArg == 1) (payload as ProductsItem).productCode else null,
                    "SCREEN_CATALOG_BOTTOM_SHEET"
                )
                Unit
            }
        }
    }
}
