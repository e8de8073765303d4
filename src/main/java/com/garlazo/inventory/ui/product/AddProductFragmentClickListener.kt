/*
 * Performs one add-product screen action per listener instance, chosen by the index given at
 * construction. Indices route either to tooltips, to the in-app numeric keyboard, to closing the
 * activity, or to the fragment's view model for stock counts, units and saving. Any unmatched
 * index falls to the max-stock increase. Saving reads fragment.lastUpdated, which all instances
 * share, to drop rapid repeat taps.
 */
package com.garlazo.inventory.ui.product

import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import com.garlazo.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.isAnimationEnabled
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Handles the add-product screen's clicks; the action is chosen by its index.
class AddProductFragmentClickListener(
    private val fragment: AddProductFragment,
    private val function: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (function) {
            0 -> {
                fragment.context?.let { context ->
                    TooltipBuilder.create(context).apply {
                        setAnchorView(fragment.binding.imageView2)
                        setText("Kamu akan mendapatkan \n" + "pengingat ketika stok menipis")
                        setGravity(Gravity.LEFT)
                    }.build().show()
                }
            }
            1 -> {
                try {
                    // The system keyboard is hidden and focus cleared before the in-app numeric
                    // keyboard is revealed, so the two do not appear together. The slide-up plays
                    // only when animations are enabled, but the keyboard becomes visible either
                    // way.
                    InputUtils.hideSoftKeyboard(fragment.requireActivity())
                    fragment.clearAllFocus()
                    val slideUp = AnimationUtils.loadAnimation(
                        fragment.requireContext(),
                        R.anim.slide_up_anim
                    )
                    if (fragment.requireActivity().isAnimationEnabled()) {
                        fragment.binding.productNumericKeyboard.startAnimation(slideUp)
                    }
                    fragment.binding.productNumericKeyboard.visibility = View.VISIBLE
                    fragment.binding.productNumericKeyboard.showCursor()
                    fragment.binding.textView.visibility = View.VISIBLE
                } catch (e: Exception) {
                    // Any failure, such as requireActivity on a detached fragment, is reported to
                    // Crashlytics instead of crashing.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }

            2 -> {
                fragment.productViewModel.minimumStockCountDecreaseClick()
            }

            3 -> {
                fragment.productViewModel.minimumStockCountIncreaseClick()
            }

            4 -> {
                fragment.productViewModel.onMeasurementClicked()
            }

            5 -> {
                // Debounce: with lastUpdated at 10,000 ms, a click at 10,400 ms is ignored (400 <
                // 600) and one at 10,700 ms goes ahead. The timestamp is renewed only when the
                // name is non-empty, so empty-name taps never extend the window.
                if (SystemClock.elapsedRealtime() - fragment.lastUpdated < 600) {
                    return
                }
                if (TextUtils.isEmpty(fragment.binding.etItemName.text).not()) {
                    fragment.lastUpdated = SystemClock.elapsedRealtime()
                    // A missing "transaction_flow" argument counts as false and tags the product
                    // source as the stock menu.
                    val source =
                        if (fragment.arguments?.getBoolean(
                                "transaction_flow"
                            ) == true
                        ) {
                            "trans_prod_details_shortcut"
                        } else {
                            "stock_menu"
                        }
                    fragment.productViewModel.addProduct(source)
                }
            }

            6 -> {
                InputUtils.hideKeyboardForActivity(fragment.activity)
                fragment.activity?.finish()
            }

            7 -> {
                fragment.context?.let { context ->
                    TooltipBuilder.create(context).apply {
                        setAnchorView(fragment.binding.icon)
                        setText(context.getString(R.string.in_warning_minstock_tooltip))
                        setGravity(Gravity.START)
                    }.build().show()
                }
            }

            8 -> {
                fragment.productViewModel.maxStockCountDecreaseClick()
            }

            else -> {
                fragment.productViewModel.maxStockCountIncreaseClick()
            }
        }
    }
}
