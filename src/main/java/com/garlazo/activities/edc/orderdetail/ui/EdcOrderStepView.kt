/*
 * Custom row for one step of an order's progress. It inflates its layout into itself and applies
 * optional XML attributes once in init. Afterwards, callers change its look with one of the state
 * setters and its text with setStepNumber and setStepTitle. Each state setter changes only some of
 * the views, so the result depends on earlier calls. For example, the tint and cross icon from
 * setDisabledStep survive a later setCurrentStep.
 */
package com.garlazo.activities.edc.orderdetail.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.content.res.getStringOrThrow
import com.garlazo.R
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

/**
 * The only constructor takes a non-null AttributeSet, so creating this view needs one, as XML
 * inflation supplies.
 */
class EdcOrderStepView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet) {

    /**
     * With attachToRoot true, inflate returns this layout itself, so the findViewById calls below
     * search the children just added to it.
     */
    private val view: View = LayoutInflater.from(context)
        .inflate(R.layout.edc_order_step_view, this, true)

    private val stepImage: AppCompatImageView = view.findViewById(R.id.iv_step_image)
    private val clItemInvoiceOnboarding: ConstraintLayout =
        view.findViewById(R.id.cl_item_invoice_onboarding)
    private val stepTitle: AppCompatTextView = view.findViewById(R.id.tv_step_title)
    private val stepNumber: AppCompatTextView = view.findViewById(R.id.tv_step_number)
    private val ivDone: AppCompatImageView = view.findViewById(R.id.iv_done)

    init {
        // Reads the customViewExtraAttrs set from the XML tag with no default style. The finally
        // block recycles the array even if one of the getters throws.
        val attrArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.customViewExtraAttrs, 0, 0
        )

        try {
            // showDoneIcon defaults to false, so the done icon is gone unless the XML turns it on.
            val showDoneIcon = attrArray.getBoolean(R.styleable.customViewExtraAttrs_showDoneIcon, false)
            if (showDoneIcon) {
                ivDone.setVisible()
            } else {
                ivDone.setGone()
            }
            // The attribute is read as a resource id and loaded as a drawable, so it may name
            // either a drawable or a color resource. Without it, the card gets a plain white
            // background.
            if (attrArray.hasValue(R.styleable.customViewExtraAttrs_cardBackgroundColor)) {
                clItemInvoiceOnboarding.background = ContextCompat.getDrawable(
                    context, attrArray.getResourceId(
                        R.styleable.customViewExtraAttrs_cardBackgroundColor,
                        com.zoho.livechat.android.R.color.white
                    )
                )
            } else {
                clItemInvoiceOnboarding
                    .setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            com.zoho.livechat.android.R.color.white,
                            null
                        )
                    )
            }
            // Without imageBackground, the step image keeps whatever background its layout gives
            // it.
            if (attrArray.hasValue(R.styleable.customViewExtraAttrs_imageBackground)) {
                stepImage.background = ContextCompat.getDrawable(context,
                    attrArray.getResourceId(R.styleable.customViewExtraAttrs_imageBackground, R.drawable.circle_green_background))
            }
            // textColor changes only the step number's color, not the title's. The black default
            // applies only when the set value does not resolve to a color.
            if (attrArray.hasValue(R.styleable.customViewExtraAttrs_textColor)) {
                val sT = attrArray.getColor(
                    R.styleable.customViewExtraAttrs_textColor,
                    attrArray.resources.getColor(com.garlazo.ui_component.R.color.black)
                )
                stepNumber.setTextColor(ColorStateList.valueOf(sT))
            }
            if (attrArray.hasValue(R.styleable.customViewExtraAttrs_title)) {
                // Throws if the value that is present cannot be read as a string.
                val title = attrArray.getStringOrThrow(R.styleable.customViewExtraAttrs_title)
                stepTitle.text = title
            }
            if (attrArray.hasValue(R.styleable.customViewExtraAttrs_customNumber)) {
                val number = attrArray.getStringOrThrow(R.styleable.customViewExtraAttrs_customNumber)
                stepNumber.text = number
            }
        } finally {
            attrArray.recycle()
        }
    }

    /**
     * Marks the step as in progress: primary-colored title, current-step image background, stroked
     * card, visible done icon and white number. It does not clear a tint or icon that another
     * setter left.
     */
    fun setCurrentStep() {
        stepTitle.setTextColor(ContextCompat.getColor(context, com.garlazo.ui_component.R.color.colorPrimary))
        stepImage.background = ContextCompat.getDrawable(context, R.drawable.current_audit_step)
        clItemInvoiceOnboarding.background =
            ContextCompat.getDrawable(context, R.drawable.grey_stroke_bg)
        ivDone.setVisible()
        stepNumber.setTextColor(
            ContextCompat
                .getColor(
                    context,
                    com.zoho.livechat.android.R.color.white
                )
        )
    }

    /**
     * Greys out the title, the image tint and the card, and shows the cross icon in ivDone. The
     * number stays visible in white.
     */
    fun setDisabledStep() {
        stepTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_b))
        stepImage.backgroundTintList = ContextCompat.getColorStateList(context, R.color.gray_b)
        clItemInvoiceOnboarding.background =
            ContextCompat.getDrawable(context, R.drawable.grey_background)
        ivDone.setVisible()
        ivDone.setImageResource(R.drawable.ic_cross)
        stepNumber.setTextColor(
            ContextCompat
                .getColor(
                    context,
                    com.zoho.livechat.android.R.color.white
                )
        )
    }

    /**
     * Completed state: hides the number and ivDone and puts a tick on a green-tinted image. This
     * setter, setPendingStep and setRejectedStep all hide the number, and no setter shows it
     * again.
     */
    fun setDone() {
        stepNumber.setGone()
        stepImage.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green_bb)
        clItemInvoiceOnboarding.background =
            ContextCompat.getDrawable(context, R.drawable.grey_background)
        stepTitle.setTextColor(ContextCompat.getColor(context, R.color.black_87))
        stepImage.setImageResource(R.drawable.ic_tick)
        ivDone.setGone()
    }

    /**
     * The same as setDone except that the image shows the history icon.
     */
    fun setPendingStep() {
        stepNumber.setGone()
        stepImage.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green_bb)
        clItemInvoiceOnboarding.background =
            ContextCompat.getDrawable(context, R.drawable.grey_background)
        stepTitle.setTextColor(ContextCompat.getColor(context, R.color.black_87))
        stepImage.setImageResource(R.drawable.history_icon)
        ivDone.setGone()
    }

    /**
     * Like setDone, but with a red-topped card, a warning icon and ivDone visible. ivDone keeps
     * its current image, which is the cross if setDisabledStep ran earlier.
     */
    fun setRejectedStep() {
        stepNumber.setGone()
        stepImage.backgroundTintList = ContextCompat.getColorStateList(context, R.color.green_bb)
        clItemInvoiceOnboarding.background =
            ContextCompat.getDrawable(context, R.drawable.top_round_red_ff)
        stepTitle.setTextColor(
            ContextCompat
                .getColor(
                    context,
                    R.color.black_87
                )
        )
        stepImage.setImageResource(R.drawable.ic_warning_orange)
        ivDone.setVisible()
    }

    /**
     * Overrides any number set through the customNumber attribute in init. setStepTitle does the
     * same for the title attribute.
     */
    fun setStepNumber(number: String) {
        stepNumber.text = number
    }

    fun setStepTitle(name: String) {
        stepTitle.text = name
    }

}
