/*
 * Builds and shows a two-button confirmation dialog whose texts come either from resource ids or
 * from strings held in a Builder. Both `create(context, lambda)` and `build` fill the resource-id
 * fields and pass no texts, so only resource strings are used. `create(context, configurator)`
 * instead passes the Builder itself as `texts`, with all resource ids set to 0, and keeps a
 * reference to the dialog in the Builder. In onCreate, texts take priority over resource ids, and
 * a styled message overrides both. Button clicks only run the callbacks; the dialog itself does
 * not close on a click.
 */
package com.garlazo.dialogs

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.databinding.LayoutGenericConfirmationDialogBinding
import com.garlazo.dialogs.base.BaseDialog

class GenericConfirmationDialog(
    context: Context,
    private val titleResId: Int,
    private val messageResId: Int,
    private val firstButtonTextResId: Int,
    private val secondButtonTextResId: Int,
    private val spannableMessage: SpannableStringBuilder?,
    @JvmField val onFirstClick: (() -> Unit)?,
    @JvmField val onSecondClick: (() -> Unit)?,
    private val texts: Builder? = null
) : BaseDialog(context) {

    private lateinit var binding: LayoutGenericConfirmationDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        setUseFullWidth(false)
        setCancellable(true)
        // The minimum width is 90% of the screen; for example, 1080 px gives 972 px.
        setMinWidth((context.resources.displayMetrics.widthPixels * 0.9).toInt())

        super.onCreate(savedInstanceState)

        binding = LayoutGenericConfirmationDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        with(binding) {
            // When texts are present, the title is taken from them even if it is null, and the
            // hidden-title rule below then applies. The message instead falls back to the
            // resource.
            titleText.text = if (texts != null) texts.titleString else context.getString(titleResId)
            messageText.text = texts?.messageString ?: context.getString(messageResId)
            // The negative text follows the same rule as the title: a null string is kept and the
            // button is hidden below. The positive text falls back to the resource string.
            negativeButton.text = if (texts != null) texts.negativeText else context.getString(firstButtonTextResId)
            positiveButton.text = texts?.positiveText ?: context.getString(secondButtonTextResId)
            // Text-built dialogs: a missing title or button is hidden, the image shows above the title.
            texts?.let { t ->
                titleText.visibility = if (t.titleString == null) View.GONE else View.VISIBLE
                // The negative button is the first one; it disappears when no negative text was
                // set.
                negativeButton.visibility = if (t.negativeText == null) View.GONE else View.VISIBLE
                // The top slot of the compound drawables puts the image above the title text; 0
                // means no image was set.
                if (t.topImageId != 0) titleText.setCompoundDrawablesWithIntrinsicBounds(0, t.topImageId, 0, 0)
                // The color fields hold color resource ids, and 0 leaves the layout's own tint.
                if (t.positiveColor != 0) positiveButton.backgroundTintList = ContextCompat.getColorStateList(context, t.positiveColor)
                if (t.negativeColor != 0) negativeButton.backgroundTintList = ContextCompat.getColorStateList(context, t.negativeColor)
                if (t.negativeTextColor != 0) negativeButton.setTextColor(ContextCompat.getColor(context, t.negativeTextColor))
            }

            // A styled message, when given, replaces the plain message text
            spannableMessage?.let {
                messageText.text = it
            }

            // Neither listener dismisses the dialog, so callers close it themselves, for example
            // through Builder.dismiss.
            negativeButton.setOnClickListener { onFirstClick?.invoke() }
            positiveButton.setOnClickListener { onSecondClick?.invoke() }
        }

    }

    /**
     * Returns 0; the content view comes from the binding set in onCreate.
     */
    override fun getResId(): Int = 0

    /**
     * Holds two groups of settings: string texts, colors and image, read through `texts`, and
     * resource ids read by `build`. Callbacks are shared by both paths.
     */
    class Builder {
        lateinit var context: Context

        // Texts given as strings (create with a DialogConfigurator); dismiss closes the dialog built from them.
        internal var topImageId: Int = 0
        var titleString: String? = null
        var messageString: String? = null
        var positiveText: String? = null
        var positiveColor: Int = 0
        var negativeText: String? = null
        var negativeColor: Int = 0
        var negativeTextColor: Int = 0
        /**
         * Set only by the configurator form of `create`; in the `build` path it stays null, so
         * `dismiss` does nothing.
         */
        var dialog: GenericConfirmationDialog? = null

        /**
         * Java callers see this setter as setTopImage.
         */
        @JvmName("setTopImage")
        fun setTopImageId(id: Int) { topImageId = id }
        fun setTitle(text: String) { titleString = text }
        fun setMessage(text: String) { messageString = text }
        /**
         * The positive button is the second one, so its callback goes to onSecondClick.
         */
        fun setPositiveButton(text: String, color: Int, onClick: () -> Unit) {
            positiveText = text; positiveColor = color; onSecondClick = onClick
        }
        /**
         * The parameters, whatever their names, fill the negative button's text, tint and text
         * color, and onClick becomes onFirstClick.
         */
        fun setNegativeButton(positiveText: String, positiveColor: Int, positiveTextColor: Int, onClick: () -> Unit) {
            negativeText = positiveText; negativeColor = positiveColor; negativeTextColor = positiveTextColor
            onFirstClick = onClick
        }
        fun dismiss() { dialog?.dismiss() }

        var titleResId: Int = 0
        var messageResId: Int = 0
        var firstButtonTextResId: Int = 0
        var secondButtonTextResId: Int = 0
        var spannableMessage: SpannableStringBuilder? = null
        var onFirstClick: (() -> Unit)? = null
        var onSecondClick: (() -> Unit)? = null

        // The same settings under the names the resource-lambda callers use: left is the first
        // (negative) button, right the second (positive) one.
        var rightBtnCallback: (() -> Unit)?
            get() = onSecondClick
            set(value) { onSecondClick = value }

        /**
         * Each lambda runs at once, and only the id it returns is stored.
         */
        fun titleRes(res: () -> Int) { titleResId = res() }
        fun bodyRes(res: () -> Int) { messageResId = res() }
        fun btnLeftRes(res: () -> Int) { firstButtonTextResId = res() }
        fun btnRightRes(res: () -> Int) { secondButtonTextResId = res() }
    }

    companion object {
        fun create(context: Context, builder: Builder.() -> Unit): GenericConfirmationDialog =
            build(context, builder)

        /** Builds a dialog from string texts that the configurator sets. */
        fun create(context: Context, configurator: DialogConfigurator): GenericConfirmationDialog {
            // Callbacks and the styled message are copied into the dialog when it is constructed,
            // so the configurator has to set them inside configure. Changing them on the Builder
            // later has no effect.
            val b = Builder()
            b.context = context
            configurator.configure(b)
            return GenericConfirmationDialog(context, 0, 0, 0, 0, b.spannableMessage, b.onFirstClick, b.onSecondClick, b)
                .also { b.dialog = it }
        }

        fun build(context: Context, builder: Builder.() -> Unit): GenericConfirmationDialog {
            val b = Builder()
            b.context = context
            b.builder()
            // No `texts` argument is passed, so onCreate uses only the resource ids and the
            // Builder keeps no dialog reference.
            return GenericConfirmationDialog(
                b.context,
                b.titleResId,
                b.messageResId,
                b.firstButtonTextResId,
                b.secondButtonTextResId,
                b.spannableMessage,
                b.onFirstClick,
                b.onSecondClick
            )
        }
    }
}
