/*
 * A bottom-sheet dialog for editing one point-of-sale item: its quantity, through a plus/minus
 * stepper or the input field, and its favourite flag, with save and delete actions. onCreate
 * copies the values it needs from the PosClickEvent passed to the constructor into plain fields.
 * onCreateView then wires listeners that update both those fields and the event's newCount and
 * isFavourite. Save and delete pass that same event to onConfirm, log an analytics event and
 * dismiss the sheet.
 */
package com.garlazo.activities.pos

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.pos.viewmodel.PosClickEvent
import com.garlazo.activities.pos.viewmodel.PosViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.BottomSheetDialogPosEditStockBinding
import com.garlazo.keyboard.CustomKeyboardView
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isAnimationEnabled
import com.garlazo.utils.setGone
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

/**
 * Constructor arguments are held as properties, not in the arguments Bundle. onConfirm receives
 * the same posClickEvent instance the sheet mutated, or null if none was given.
 */
@AndroidEntryPoint
class EditPosStockBottomSheetFragment(
    val posClickEvent: PosClickEvent? = null,
    val isCartMode: Boolean = false,
    private val onConfirm: (PosClickEvent?) -> Unit = {}
) : Hilt_EditPosStockBottomSheetFragment() {

    private lateinit var binding: BottomSheetDialogPosEditStockBinding
    var productId: String = ""
    // Starts as the product's stock, but the stepper and submit overwrite it with the entered
    // quantity. After any edit it holds the new count, not the stock.
    var productQty: Double = 0.0
    var productPrice: Double = 0.0
    var productName: String = ""
    // The item's count when the sheet opened. It seeds the quantity input.
    var count = 0.0
    // Same starting value as count but never changed afterwards. Submit compares against it, and
    // analytics reports it as old_quantity.
    var oldQty = 0.0
    private var isFav = false
    // Defaults to 1. A value of 0, combined with the remote flag, hides the stock and total
    // labels.
    var trackInventoryStatus = 1
    private lateinit var keyboard: CustomKeyboardView

    // Read once, when the fragment instance is constructed.
    private var isStockToggleEnabled =
        RemoteConfigUtils.getRemoteConfig().getBoolean("stock_toggle_july")

    private val viewModel: PosViewModel by activityViewModels()

    // Clears the input's focus, points the custom keyboard at the views, and blanks priceText. The
    // slide-up animation plays only when animations are enabled, but the keyboard is made visible
    // either way.
    private fun changeKeyboardFocus() {
        binding.stepper.quantityInput.clearFocus()
        keyboard.setCurrency(binding.nameText)
        binding.priceText.text = ""
        keyboard.setResultLayout(binding.llResult)
        keyboard.setResultTv(binding.stepper.quantityInput)
        val animation =
            AnimationUtils.loadAnimation(keyboard.context, R.anim.slide_up)
        if (keyboard.context.isAnimationEnabled()) {
            keyboard.startAnimation(animation)
        }
        keyboard.visibility = View.VISIBLE
    }

    // Binds the lateinit keyboard to the layout. It must run after binding is inflated and before
    // hideKeyBoard or changeKeyboardFocus touch keyboard.
    private fun initKeyboard() {
        keyboard = binding.keyboard
        keyboard.setCursor(binding.divider)
        keyboard.setCurrency(binding.nameText)
        keyboard.setExprTv(binding.priceText)
        keyboard.setResultLayout(binding.llResult)
        binding.llResult.setGone()
    }
    // Does nothing unless the keyboard view is attached to a window.
    fun hideKeyBoard() {
        if (keyboard.isAttachedToWindow) {
            keyboard.visibility = View.GONE
            keyboard.clearData()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With a null event, every field keeps its default: empty name, zero quantities and price.
        posClickEvent?.let {
            productId = it.product.product.productId
            isFav = it.product.product.favourite
            productQty = it.product.product.stock
            oldQty = it.product.count
            productPrice = it.product.product.unitPrice
            productName = it.product.product.name
            count = it.product.count
            trackInventoryStatus = it.product.product.trackInventory
        }
        // Styles must be set here, before the dialog is created.
        val style = R.style.BottomSheetTheme
        setStyle(STYLE_NORMAL, style)
        // A sheet that the system recreates has lost the event and the caller's callback, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogPosEditStockBinding.inflate(inflater, container, false)
        // Makes the window background transparent so only the layout's own background is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.icon.setOnClickListener {
            InputUtils.hideKeyboardForView(context, binding.stepper.quantityInput)
            dialog?.dismiss()
        }
        // Stock and total labels are hidden only for products with inventory tracking off, and
        // only when the remote flag is on.
        if (isStockToggleEnabled && trackInventoryStatus == 0 ) {
            binding.noteText.visibility = View.GONE
            binding.totalText.visibility = View.GONE
        }
        binding.stepper.plusButton.setOnClickListener {
            try {
                InputUtils.hideKeyboardForView(context, binding.stepper.quantityInput)

                binding.stepper.quantityInput.clearFocus()
                // An empty field counts as 0, so an empty field becomes 1. Any parse exception is
                // caught and logged, leaving the field and the fields below unchanged.
                val newCount = ((if (binding.stepper.quantityInput.text.toString().isEmpty()) 0.0 else
                    Utility.parseAmount(binding.stepper.quantityInput.text.toString())) + 1)
                binding.stepper.quantityInput.setText(Utility.formatAmountPlain(newCount))
                productQty = newCount
                posClickEvent?.newCount = newCount

            } catch (e: Exception) {
                Log.v("exception", e.toString())
            }
        }
        binding.stepper.minusButton.setOnClickListener {
            try {
                InputUtils.hideKeyboardForView(context, binding.stepper.quantityInput)

                binding.stepper.quantityInput.clearFocus()
                var newCount = (if (binding.stepper.quantityInput.text.toString().isEmpty()) 0.0 else
                    Utility.parseAmount(binding.stepper.quantityInput.text.toString()))
                // Only a positive value is decremented, and maxOf clamps the result. For example,
                // 0.4 becomes 0, not -0.6; a value of 0 is left alone.
                if (newCount>0) {
                    newCount = maxOf(newCount - 1, 0.0)
                    binding.stepper.quantityInput.setText(Utility.formatAmountPlain(newCount))
                    productQty = newCount
                    posClickEvent?.newCount = newCount
                }

            } catch (e: Exception) {
                Log.v("exception", e.toString())
            }
        }

        // Analytics is logged before isFav flips, so it reads the previous state.
        binding.itemFavorite.setOnClickListener {
            trackFavoriteButtonClick()
            // The toast appears only when marking a product, not when unmarking it.
            if(!isFav) {
                val toast = Toast.makeText(requireContext(), getString(R.string.edit_product_marked_as_favourite), Toast.LENGTH_SHORT)
                toast.setGravity(Gravity.TOP, 0, 0)
                toast.show()
            }
            // Drawables are chosen from the pre-toggle value. For example, isFav false gives the
            // black stroke and yellow icon, then isFav becomes true.
            val bgDrawableRes = if(isFav) R.drawable.bg_rect_12_grayed else R.drawable.bg_rect_12_grayed_black_stroke
            val favDrawableRes = if(isFav) R.drawable.ic_new_favorite else R.drawable.ic_new_favorite_yellow

            binding.itemFavorite.background = ContextCompat.getDrawable(requireContext(), bgDrawableRes)
            binding.itemFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(favDrawableRes, 0, 0, 0)
            isFav = !isFav
        }

        binding.submitButton.setOnClickListener {

            // Reads the field directly, so typed values are captured as well as stepper changes.
            productQty = if (binding.stepper.quantityInput.text.toString().isEmpty()) 0.0
            else Utility.parseAmount(binding.stepper.quantityInput.text.toString())

            posClickEvent?.newCount = productQty
            posClickEvent?.isFavourite = isFav
            // Equal old and new values, such as 2.0 and 2.0, report no_change.
            val updateType = if(productQty == oldQty) "no_change" else "edit_quantity"
            trackProductDetailsUpdatedEvent(updateType, productQty)
            onConfirm(posClickEvent)
            dismiss()
        }


        // Initial styling matches what the toggle shows for the same state.
        if(isFav) {
            binding.itemFavorite.background = binding.itemFavorite.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rect_12_grayed_black_stroke) }
            binding.itemFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_new_favorite_yellow, 0, 0, 0)
        } else {
            binding.itemFavorite.background = binding.itemFavorite.context?.let { ContextCompat.getDrawable(it, R.drawable.bg_rect_12_grayed) }
            binding.itemFavorite.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_new_favorite, 0, 0, 0)
        }

        // Shows the cart count, while noteText below shows productQty, which still holds the stock
        // at this point.
        binding.stepper.quantityInput.setText(Utility.formatAmountPlain(count))
        binding.titleText.text = productName.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        val measurementName = posClickEvent?.product?.product?.measurementName ?: ""
        // In cart mode the measurement name is appended after the amount, separated by a space. It
        // becomes empty when the product has no measurement name.
        val quantityText = if(isCartMode) String.format("%s %s", Utility.formatAmountPlain(productQty), measurementName) else Utility.formatAmountPlain(productQty)
        binding.noteText.text = quantityText
        binding.unitText.text = Utility.formatAmount(productPrice)
        binding.deleteText.setOnClickListener {

                // Delete is signalled as a zero count through the same callback as submit.
                posClickEvent?.newCount = 0.0
                trackProductDetailsUpdatedEvent("delete_product", 0.0)
                onConfirm(posClickEvent)
                dismiss()

        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Expands the sheet once it is shown, rather than leaving it at its default height.
        dialog?.setOnShowListener { dialogInterface ->
            Utilities.expandBottomSheet(dialogInterface)
        }
    }

    // The entry point is cart or storefront, based on isCartMode. The quantity type is derived
    // from the new quantity by Utility.getNumberType.
    private fun trackProductDetailsUpdatedEvent(updateType: String, newQty: Double) {
        val entryPoint = if (isCartMode) "cart" else "storefront"
        val quantityType = Utility.getNumberType(newQty)
        val propBuilder = AppAnalytics.PropBuilder()
        propBuilder.putValue("update_type", updateType)
        propBuilder.putValue("old_quantity", oldQty)
        propBuilder.putValue("new_quantity", newQty)
        propBuilder.putValue("product_name", productName)
        propBuilder.putValue("quantity_type", quantityType)
        propBuilder.putValue("entry_point", entryPoint)
        AppAnalytics.logEventWithProps(
            "pos_update_product_details_saved",
            propBuilder,
            true,
            true
        )
    }

    // The action is remove or mark, based on the current isFav, so this must run before the click
    // handler toggles it.
    private fun trackFavoriteButtonClick() {
        AppAnalytics.PropBuilder().apply {
            addEntryPoint("cashier_mode")
            val action = if (isFav) "remove" else "mark"
            addPair(Pair("action", action))
            AppAnalytics.logEventWithProps(
                "mark_favourite_product",
                this,
                true,
                true
            )
        }
    }
}
