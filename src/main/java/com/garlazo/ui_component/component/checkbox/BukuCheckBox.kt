/*
 * Extends the Material checkbox with three states: unchecked, indeterminate and checked. Each
 * state is drawn with its own drawable, and each has a disabled variant. Construction fills in
 * padding, line spacing, text size, colour and the Roboto font only where the layout left them
 * unset, then installs a checked-change listener. That listener maps isChecked to CHECKED or
 * UNCHECKED, stores the result in state, calls the callback given to setOnStateChangeListener and
 * redraws. setState and the check, uncheck and indeterminate helpers first drive isChecked and
 * then overwrite state, because isChecked alone cannot hold INDETERMINATE.
 */
package com.garlazo.ui_component.component.checkbox

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.CompoundButton

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.garlazo.ui_component.R
import com.garlazo.ui_component.utils.getDp
import com.google.android.material.checkbox.MaterialCheckBox

class BukuCheckBox : MaterialCheckBox {

    enum class BukuCheckboxState { UNCHECKED, INDETERMINATE, CHECKED }

    /**
     * These defaults are used only when the layout gives none. Padding and spacing go through
     * getDp, while the text size stays a plain sp number for the textSize setter.
     */
    private val mDefaultPaddingStart = 10.getDp()
    private val mDefaultLineSpacing = 4.getDp().toFloat()
    private val mDefaultTextSize = 14f // sp

    /**
     * This is the value the drawn icon follows. Outside code can change it only through setState
     * and its helpers.
     */
    var state = BukuCheckboxState.UNCHECKED
        private set

    /**
     * Holds a single callback, which is null until setOnStateChangeListener is called; a later
     * call replaces it.
     */
    private var onStateChanged: ((BukuCheckboxState) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    /**
     * Passes null attrs, so every attribute check in init finds no value and all defaults apply.
     */
    constructor(context: Context) : super(context, null) {
        init(null)
    }

    private fun init(attributeSet: AttributeSet?) {

        // Only a zero start padding is replaced. The default goes in as the left padding, and top,
        // right and bottom are kept.
        if (paddingStart == 0)
            setPadding(mDefaultPaddingStart, paddingTop, paddingRight, paddingBottom)

        if (lineSpacingExtra == 0f)
            setLineSpacing(mDefaultLineSpacing, lineSpacingMultiplier)

        // This array is read only to test which text attributes were set; their values are not
        // used.
        val array = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BukuCheckBox,
            0,
            0
        )

        if (!array.hasValue(R.styleable.BukuCheckBox_android_textSize))
            textSize = mDefaultTextSize

        if (!array.hasValue(R.styleable.BukuCheckBox_android_textColor))
            setTextColor(ContextCompat.getColor(context, R.color.black80))

        if (!array.hasValue(R.styleable.BukuCheckBox_android_fontFamily)) {
            // The framework getFont needs API 26 (O), so older versions load the same font through
            // ResourcesCompat.
            typeface = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                resources.getFont(R.font.roboto)
            } else ResourcesCompat.getFont(context, R.font.roboto)
        }

        array.recycle()

        // The listener follows isChecked: true gives CHECKED and false gives UNCHECKED, so
        // tapping an indeterminate box checks it.
        setOnCheckedChangeListener { compoundButton, b -> handleCheckChanged(compoundButton, b) }
        // Draws the icon for the current state, which is UNCHECKED at construction.
        updateCheckBoxView()
    }

    /**
     * The callback runs before updateCheckBoxView, so it already sees the new state while the old
     * icon is still shown.
     */
    private fun handleCheckChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val newState =
            if (isChecked) BukuCheckboxState.CHECKED else BukuCheckboxState.UNCHECKED
        state = newState
        onStateChanged?.invoke(state)
        updateCheckBoxView()
    }

    /**
     * isChecked can hold only two values, so INDETERMINATE is stored as false. If isChecked
     * changes, the listener first sets state and calls the callback with CHECKED or UNCHECKED, and
     * the line after it then overwrites state. For example, going from CHECKED to INDETERMINATE
     * reports UNCHECKED but ends as INDETERMINATE. setState itself never calls the callback.
     */
    fun setState(state: BukuCheckboxState) {
        this.isChecked = when (state) {
            BukuCheckboxState.CHECKED -> true
            BukuCheckboxState.INDETERMINATE, BukuCheckboxState.UNCHECKED -> false
        }
        this.state = state
        updateCheckBoxView()
    }

    /**
     * isChecked is set before setState so the listener reports CHECKED. setState then finds
     * isChecked already true, so the listener does not run a second time. The callback
     * fires only if isChecked actually changed.
     */
    fun check() {
        isChecked = true
        setState(BukuCheckboxState.CHECKED)
    }

    fun uncheck() {
        isChecked = false
        setState(BukuCheckboxState.UNCHECKED)
    }

    /**
     * isChecked goes false first, so a checked box reports UNCHECKED to the callback before state
     * becomes INDETERMINATE. An unchecked box fires nothing.
     */
    fun indeterminate() {
        isChecked = false
        setState(BukuCheckboxState.INDETERMINATE)
    }

    private fun updateCheckBoxView() {
        buttonDrawable = null
        // Picks one of six drawables from isEnabled and state; for example, disabled with
        // INDETERMINATE gives buku_checkbox_indeterminate_disabled.
        val checkBoxDrawable = if (isEnabled) when (state) {
            BukuCheckboxState.CHECKED -> R.drawable.buku_checkbox_checked
            BukuCheckboxState.INDETERMINATE -> R.drawable.buku_checkbox_indeterminate
            BukuCheckboxState.UNCHECKED -> R.drawable.buku_checkbox_unchecked
        } else when (state) {
            BukuCheckboxState.CHECKED -> R.drawable.buku_checkbox_checked_disabled
            BukuCheckboxState.INDETERMINATE -> R.drawable.buku_checkbox_indeterminate_disabled
            BukuCheckboxState.UNCHECKED -> R.drawable.buku_checkbox_unchecked_disabled
        }
        // Removing the tint list keeps the Material tint from recolouring the chosen drawable.
        buttonTintList = null
        setButtonDrawable(checkBoxDrawable)
    }

    /**
     * Redraws so that the enabled or disabled drawable matches; state itself is unchanged.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateCheckBoxView()
    }

    fun setOnStateChangeListener(onStateChanged: (BukuCheckboxState) -> Unit) {
        this.onStateChanged = onStateChanged
    }
}
