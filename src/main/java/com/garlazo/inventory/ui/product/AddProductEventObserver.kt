/*
 * Turns observed events into UI changes on an AddProductFragment. With function 0, each value is
 * cast to an add-product event and handled: finishing the activity or removing only the fragment,
 * filling stock fields, enabling or disabling the add button, and opening the unit bottom sheet or
 * custom-unit dialog. Any other function value casts to a StockUnitViewModel event and only stores
 * the unit list on the fragment. Handlers read and write fragment state directly;
 * measurementDialog is set by one event and dismissed by a later one.
 */
package com.garlazo.inventory.ui.product

import android.app.Activity
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.activities.expense.ProductListActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.MeasurementEntity
import com.garlazo.inventory.dialog.CustomMeasurementUnitDialog
import com.garlazo.inventory.ui.StockUnitViewModel
import com.garlazo.inventory.ui.measurement.StockUnitBottomSheet
import com.garlazo.ui_component.R
import com.garlazo.utils.InputUtils
import com.garlazo.utils.Utility

// Observes add-product events (function 0) or stock unit events (any other value).
class AddProductEventObserver(val fragment: AddProductFragment, val function: Int) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        if (function == 0) {
            // A null value falls to the else branch; a value of any other type throws
            // ClassCastException here.
            when (val event = t as AddProductViewModel.AddProductEvents?) {
                AddProductViewModel.AddProductEvents.ShowLoading -> {
                }
                AddProductViewModel.AddProductEvents.HideLoading -> {
                }
                is AddProductViewModel.AddProductEvents.FinishScreen -> {
                    // Closes the whole activity and reports RESULT_OK to the caller, hiding the
                    // keyboard first.
                    InputUtils.hideKeyboardForActivity(fragment.activity)
                    fragment.activity?.setResult(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
                is AddProductViewModel.AddProductEvents.FinishCurrentScreen -> {
                    InputUtils.hideKeyboardForActivity(fragment.activity)
                    // Unlike FinishScreen, this keeps the activity open. When a "from" argument
                    // exists it replaces bookIdValue, which is then passed with the new product to
                    // a ProductListActivity host before the fragment removes itself.
                    if (fragment.arguments?.containsKey("from") == true)
                        fragment.bookIdValue =
                            fragment.requireArguments().getString("from")
                    fragment.activity?.let { act ->
                        if (act is ProductListActivity)
                            act.onProductCreated(event.product, fragment.bookIdValue)
                        // Removing only this fragment leaves the host activity running. Hosts
                        // other than ProductListActivity are not told about the product.
                        act.supportFragmentManager.let { f ->
                            f.beginTransaction().apply {
                                fragment.let { removeProductFragment ->
                                    remove(
                                        removeProductFragment
                                    )
                                }
                            }.commit()
                        }
                    }
                }
                is AddProductViewModel.AddProductEvents.ShowError -> {

                }

                is AddProductViewModel.AddProductEvents.MinimumStock -> {
                    // Exceptions while writing the field are printed and swallowed, so a failed
                    // update leaves the old text in place.
                    try {
                        fragment.minimumStockEdit.setText("${event.count}")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is AddProductViewModel.AddProductEvents.AllStock -> {
                    try {
                        // Setting the selection to the text length puts the cursor after the
                        // formatted amount, so further typing appends.
                        fragment.stockCountEdit.setText(Utility.formatAmountPlain(event.count))
                        fragment.stockCountEdit.setSelection(fragment.stockCountEdit.text.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                is AddProductViewModel.AddProductEvents.ShowStockNumberView -> {
                    // The add button becomes clickable with a yellow background and dark text.
                    // Colors need an activity context, so they are skipped when the fragment is
                    // detached.
                    fragment.minimumStockLayout.isVisible = true
                    fragment.stockCountLayout.isVisible = true
                    fragment.productPriceParent.isVisible = true
                    fragment.addProductButton.isClickable = true
                    fragment.activity?.let {
                        fragment.addProductButton.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.new_yellow
                            )
                        )
                        fragment.addProductButton.setTextColor(
                            ContextCompat.getColor(
                                it,
                                R.color.black_80
                            )
                        )
                    }
                }
                AddProductViewModel.AddProductEvents.HideStockNumberView -> {
                    fragment.minimumStockLayout.isVisible = true
                    fragment.stockCountLayout.isVisible = true
                    fragment.productPriceParent.isVisible = true
                    // The disabled look pairs a non-clickable button with a gray background and
                    // the disabled text color.
                    fragment.addProductButton.isClickable = false
                    fragment.activity?.let {
                        fragment.addProductButton.setBackgroundColor(
                            ContextCompat.getColor(
                                it,
                                R.color.black_20
                            )
                        )
                        fragment.addProductButton.setTextColor(
                            ContextCompat.getColor(
                                it,
                                com.garlazo.R.color.button_disabled_color
                            )
                        )
                    }
                }
                is AddProductViewModel.AddProductEvents.OpenMeasurementBottomSheet -> {
                    // Logs the start of unit selection, then shows the unit picker for the event's
                    // book and current unit. Using the child fragment manager ties the picker to
                    // this fragment's lifecycle. The keyboard is hidden afterwards.
                    if (fragment.activity != null) {
                        val map = AnalyticsHelper.propsOf(
                            "entry_point",
                            "add_product_screen",
                            "status",
                            "start"
                        )

                        AppAnalytics.logEventWithProps(
                            "inventory_set_product_unit",
                            map,
                            true,
                            true
                        )
                        StockUnitBottomSheet.newInstance(
                            event.bookId,
                            event.currentMeasurementId
                        ).show(fragment.childFragmentManager, "")
                        InputUtils.hideKeyboardForActivity(fragment.activity)
                    }
                }
                is AddProductViewModel.AddProductEvents.UpdateCurrentMeasurement -> {
                    fragment.selectUnit.text = event.measurementName
                }
                AddProductViewModel.AddProductEvents.ShowAddNewMeasurementDialog -> {
                    fragment.activity?.let {
                        // The dialog is kept on the fragment so the later dismiss event can close
                        // it.
                        fragment.measurementDialog = CustomMeasurementUnitDialog(it, fragment)
                        fragment.measurementDialog?.show()
                    }
                }
                AddProductViewModel.AddProductEvents.DismissAddNewMeasurementDialog -> {
                    // The success toast shows even when no dialog is stored, because the dismiss
                    // call is null-safe.
                    Toast.makeText(
                        fragment.activity,
                        fragment.context?.getString(com.garlazo.R.string.uom_creation_success_message),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    fragment.measurementDialog?.dismiss()
                }
                is AddProductViewModel.AddProductEvents.MinMAxStockVisibility -> {
                }
                is AddProductViewModel.AddProductEvents.SetProductCount -> {
                }
                else -> {

                }
            }
        } else {
            when (val event = t as StockUnitViewModel.StockUnitEvents?) {
                is StockUnitViewModel.StockUnitEvents.ShowUnit -> {
                    // The cast is not checked element by element. The same list object carried by
                    // the event is stored, not a copy.
                    fragment.measurements = event.units as MutableList<MeasurementEntity>
                }
                else -> {

                }
            }
        }
    }
}
