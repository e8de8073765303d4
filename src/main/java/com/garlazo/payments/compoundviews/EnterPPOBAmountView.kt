/*
 * A view for entering an amount for one product: it shows the product name, fee, discount and
 * price range, and recomputes a profit or loss figure and a displayed amount each time the number
 * in amountEditText changes. bindProduct must run first. It stores initialAmount, registers a
 * closure that sends every edit to the companion's updateAmountDisplay, and hides or shows groups
 * by position and pricingType. While the submit button is enabled, both arrows stay disabled
 * whatever their stored flags say. Taps on the minus, plus and imageView5 controls go to
 * PPOBAmountStepper and PaymentActionHandler objects built around this view.
 */
package com.garlazo.payments.compoundviews

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garlazo.databinding.TemplatePpobAmountBinding
import com.garlazo.payments.PaymentActionHandler
import com.garlazo.payments.data.model.ppob.PricingType
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class EnterPPOBAmountView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    /**
     * Inflated with attachToParent true, so the template's views become children of this
     * ConstraintLayout, and every other member reaches them through this binding.
     */
    val binding = TemplatePpobAmountBinding.inflate(LayoutInflater.from(context), this, true)
    var tooltip: SimpleTooltip? = null
    var baseAmount: Double = 0.0
    var state = -1
    /**
     * Stored arrow permissions: setting them redraws nothing, and they only take effect the next
     * time setSubmitAndArrowButtonsEnabled runs.
     */
    private var previousButtonEnabled = false
    private var nextButtonEnabled = false

    var shouldNextButtonBeEnabled: Boolean
        get() = nextButtonEnabled
        set(value) {
            nextButtonEnabled = value
        }

    var shouldPreviousButtonBeEnabled: Boolean
        get() = previousButtonEnabled
        set(value) {
            previousButtonEnabled = value
        }

    companion object {
        /**
         * Debounce window in milliseconds passed to setSingleClickListener for the stepper and
         * action buttons.
         */
        private const val CLICK_DELAY = 500L

        /**
         * Called when the amount in the edit text changes; refreshes profit, amount and button states
         */
        private fun updateAmountDisplay(
            viewRef: EnterPPOBAmountView,
            actualTop: Double,
            product: ProductsItem,
            position: Int,
            amountBottom: Double,
            amountTop: Double,
            amount: Long?,
            mode: String
        ) {
            val originalValue = viewRef.initialAmount
            // Submit is enabled only for a non-null amount that differs from initialAmount. With
            // initial 10000, typing 10000 keeps it disabled, while typing 12000 enables it and
            // disables both arrows.
            viewRef.setSubmitAndArrowButtonsEnabled(amount != originalValue && amount != null)
            // An empty field yields null, which is treated as 0.0 for the figures below.
            val currentValue = amount?.toDouble() ?: 0.0
            // The minus button stays usable only while the typed value is at least actualTop.
            viewRef.setMinusButtonEnabled(currentValue >= actualTop)
            // Value plus discounted fee minus discount, less price, gives the total. Value 10000,
            // discountedFee 2500, discount 500 and price 11000 give 12000 and a total of 1000,
            // shown as profit; with price 13000 the total is -1000, which is labelled loss and
            // gets the error background.
            val amountTopUpdated = currentValue + product.discountedFee.orZero() - product.discount.orZero()
            val amountBottomUpdated = currentValue + amountBottom
            val total = amountTopUpdated - product.price.orZero()
            viewRef.binding.run {
                // A total of zero counts as profit.
                if (total >= 0) {
                    textView6.text = textView6.context.getString(R.string.profit)
                    textView7.setTextColor(ContextCompat.getColor(textView7.context, R.color.positive))
                    amountEditText.setBackgroundResource(R.drawable.bg_edittext_default)
                } else {
                    textView6.text = textView6.context.getString(R.string.loss)
                    textView7.setTextColor(ContextCompat.getColor(textView7.context, R.color.negative))
                    amountEditText.setBackgroundResource(R.drawable.bg_edittext_error)
                }
                textView7.text = Utility.formatCurrencyOrZero(total)
            }
            // For position 0 the shown amount is value plus amountBottom, or a range up to value
            // plus amountTop when the bounds differ; the range colour follows only the lower
            // bound's sign.
            if (position == 0) {
                if (amountBottom == amountTop)
                    viewRef.setAmountText(amountBottomUpdated)
                else {
                    viewRef.binding.textView10.run {
                        text = context.getString(R.string.range_product, Utility.formatCurrencyAmount(amountBottomUpdated), Utility.formatCurrencyAmount(currentValue + amountTop))
                        if (amountBottomUpdated >= 0) {
                            setTextColor(ContextCompat.getColor(context, R.color.positive))
                        } else {
                            setTextColor(ContextCompat.getColor(context, R.color.negative))
                        }
                    }
                }
            } else {
                viewRef.setAmountText(amountTopUpdated)
            }

            // Each edit re-shows the button and hides textView9, the same state bindProduct sets.
            viewRef.binding.button.visibility = visibilityOf(true)
            viewRef.binding.textView9.visibility = visibilityOf(false)
        }

    }

    /**
     * A disabled minus button is drawn at half opacity as well as made non-clickable.
     */
    private fun setMinusButtonEnabled(state: Boolean) {
        binding.imageView1.run {
            alpha = if (state) 1.0F else 0.5F
            isEnabled = state
        }
    }

    /**
     * Resets initialAmount and baseAmount and wires the edit text to updateAmountDisplay through a
     * closure that captures this product and its bounds. It then sets labels and visibility by
     * position and pricingType.
     */
    fun bindProduct(product: ProductsItem, pricingType: PricingType, amountTop: Double, amountBottom: Double, actualTop: Double, position: Int) {
        binding.run {
            amountEditText.requestFocus()
            button.visibility = visibilityOf(true)
            textView9.visibility = visibilityOf(false)
        }
        setMinusButtonEnabled(true)
        this.baseAmount = amountTop
        // pricing is converted with toLong and falls back to 0 when null; this is the baseline
        // that keeps submit disabled until the user changes it.
        this.initialAmount = product.pricing?.toLong() ?: 0
        val updatePriceCallback = { amount: Long?, text: String ->
            updateAmountDisplay(this, amountTop, product, position, amountBottom, actualTop, amount, text)
        }
        binding.amountEditText.run {
            // The callback is set before the initial amount is written, so any change raised by
            // that write already reaches updateAmountDisplay.
            setNumberChangedAction(updatePriceCallback)
            setAmountInEditText(initialAmount)
            // Puts the cursor after the last character so that typing appends to the amount.
            setSelection(this.length())
        }
        binding.textView13.text = product.productName
        // Position 0 hides group2 and shows group3 unless pricing is PROFIT_MARGIN. Other
        // positions hide textView5 and group1 and show the price for SELLING_AMOUNT, or hide
        // group2 for any other pricing type.
        if (position == 0) {
            binding.group2.setGone()
            binding.group3.visibility = visibilityOf(pricingType != PricingType.PROFIT_MARGIN)
        } else {
            if (pricingType == PricingType.SELLING_AMOUNT) {
                binding.textView5.setGone()
                binding.group1.setGone()
                binding.textView3.text = Utility.formatCurrencyOrZero(product.price)
            } else {
                binding.group2.setGone()
            }
        }
        // Both step labels use amountTop, so 5000 gives a minus label and a plus label with the
        // same formatted value.
        binding.textView11.text = String.format("-%s", Utility.formatCurrencyOrZero(amountTop))
        binding.textView12.text = String.format("+%s", Utility.formatCurrencyOrZero(amountTop))
        this.baseAmount = amountTop
        binding.run {
            if (position == 0) {
                // Position 0 never shows the struck fee or either arrow. textView8 shows a single
                // value when amountBottom equals actualTop, and otherwise a range from
                // amountBottom to actualTop.
                textView4.setGone()
                imageView4.setVisibility(View.GONE)
                imageView2.setVisibility(View.GONE)
                if (amountBottom == actualTop) {
                    textView4.setGone()
                    textView8.text = Utility.formatCurrencyAmount(actualTop)
                } else {
                    val value = textView8.context.getString(R.string.range_product, Utility.formatCurrencyAmount(amountBottom), Utility.formatCurrencyAmount(actualTop))
                    textView8.text = value
                }
            } else {
                val fee = product.adminFee.orZero()
                val discountedFee = product.discountedFee.orZero()
                // A zero fee shows the free string and an undiscounted fee shows once. A different
                // discounted fee shows both, the original in textView4 and the discounted one in
                // textView8; for example, fee 2500 with discountedFee 2000 shows both.
                when {
                    fee == 0.0 -> {
                        textView4.setGone()
                        textView8.text = textView8.context.getString(R.string.free)
                    }
                    fee == discountedFee -> {
                        textView4.setGone()
                        textView8.text = Utility.formatCurrencyOrZero(fee)
                    }
                    else -> {
                        textView4.setVisible()
                        textView4.text = Utility.formatCurrencyOrZero(fee)
                        textView8.text = Utility.formatCurrencyOrZero(discountedFee)
                    }
                }

                product.discount.let {
                    // Only a discount exactly equal to 0.0 hides the discount row; any other value
                    // is shown formatted in textView2.
                    if (it == 0.0) {
                        textView2.setGone()
                        textView1.setGone()
                    } else {
                        textView2.setVisible()
                        textView1.setVisible()
                        textView2.text = Utility.formatCurrencyOrZero(it)
                    }
                }
            }
        }
    }

    /**
     * Colours textView10 by the sign of the amount, with zero counted as positive, then writes the
     * formatted amount.
     */
    fun setAmountText(top: Double) {
        if (top >= 0) {
            binding.textView10.setTextColor(ContextCompat.getColor(binding.textView10.context, R.color.positive))
        } else {
            binding.textView10.setTextColor(ContextCompat.getColor(binding.textView10.context, R.color.negative))
        }
        binding.textView10.text = Utility.formatCurrencyAmount(top)
    }

    /**
     * Reads the current number straight from the edit text, not initialAmount.
     */
    fun getTotalAmount() = binding.amountEditText.numberValue

    /**
     * Changes the arrow icon and the enabled flag together, so the look always matches whether it
     * can be clicked.
     */
    fun setNextButtonEnabled(enable: Boolean) {
        binding.imageView2.run {
            setImageResource(if (enable) R.drawable.ic_forward_enabled_inset_24 else R.drawable.ic_forward_disabled_inset_24)
            isEnabled = enable
        }
    }

    fun setPreviousButtonEnabled(enable: Boolean) {
        binding.imageView4.run {
            setImageResource(if (enable) R.drawable.ic_backward_enabled_inset_24 else R.drawable.ic_backward_disabled_inset_24)
            isEnabled = enable
        }
    }

    /**
     * Baseline set by bindProduct; while the edit equals it, submit stays disabled.
     */
    var initialAmount: Long = 0

    init {
        // Taps are debounced by CLICK_DELAY and handed to a new handler object built with this
        // view.
        binding.imageView1.setSingleClickListener(CLICK_DELAY) { PPOBAmountStepper(this, 0).invoke() }
        binding.imageView3.setSingleClickListener(CLICK_DELAY) { PPOBAmountStepper(this, 1).invoke() }
        binding.imageView5.setSingleClickListener(CLICK_DELAY) { PaymentActionHandler(4, this, binding).invoke() }

        // The hint is the text Rp 0, with a black span over only its first character.
        val spannableString = SpannableString("Rp 0")
        spannableString.setSpan(ForegroundColorSpan(Color.BLACK), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.amountEditText.hint = spannableString
    }

    fun setSubmitAndArrowButtonsEnabled(enable: Boolean) {
        binding.button.isEnabled = enable
        // An arrow is enabled only when submit is disabled and its stored flag allows it, so a
        // pending change always locks navigation.
        setPreviousButtonEnabled(!enable && previousButtonEnabled)
        setNextButtonEnabled(!enable && nextButtonEnabled)
    }
}
