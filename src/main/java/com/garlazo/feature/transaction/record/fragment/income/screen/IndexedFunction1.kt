/*
 * Selects one of many fixed single-argument behaviours by index, so one class can stand in for
 * many separate lambdas. Each branch casts p1 to the type it needs, so a caller must pair each
 * index with a matching argument or the cast throws ClassCastException. Branches return a copied
 * state, a Boolean test, a mapped value or Unit.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen

import android.graphics.Color
import android.util.Log
import com.garlazo.activities.productcategory.view.DynamicProductUIModel
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.feature.transaction.record.screen.TransactionRecordState
import com.garlazo.feature.transaction.record.screen.TransactionRecordViewModel
import com.garlazo.neuro.implementation.isAutomatedAs
import com.garlazo.payments.data.model.TrainPassenger
import com.garlazo.payments.viewmodels.CustomerListViewModel
import com.garlazo.payments.viewmodels.PaymentHistoryPagerViewModel
import com.github.razir.progressbutton.ProgressParams
import com.google.firebase.crashlytics.FirebaseCrashlytics

// Runs one of several callbacks, chosen by index.
class IndexedFunction1(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every index outside 0 to 28, including negative ones, goes to the else branch.
        return when (index) {
            0 -> (p1 as TransactionRecordIncomeState).copy(overwriteIncomeExpression = false)

            1 -> (p1 as TransactionRecordIncomeState).copy(errorMessage = "")

            // Focus goes to "primary" only when adding products is enabled and at least one
            // product is selected; for example, enabled with an empty list gives "main". Both
            // expression overwrite flags are set to true.
            2 -> (p1 as TransactionRecordIncomeState).let {
                it.copy(
                    autoFocusBalanceForm = if (it.isAddProductEnabled && it.selectedProducts.isNotEmpty()) "primary" else "main",
                    overwriteIncomeExpression = true,
                    overwriteCapitalExpression = true
                )
            }

            // Flips the expanded flag, so applying this branch twice restores the original state.
            3 -> (p1 as TransactionRecordIncomeState).let { it.copy(isSelectedProductsExpanded = !it.isSelectedProductsExpanded) }

            4 -> (p1 as TransactionRecordIncomeState).copy(reorderCategories = false)

            5 -> (p1 as TransactionRecordIncomeState).copy(autoFocusBalanceForm = null)

            6 -> (p1 as TransactionRecordIncomeState).copy(overwriteCapitalExpression = false)

            7 -> (p1 as TransactionRecordState).copy(openContact = false)

            8 -> (p1 as DynamicProductUIModel).type == 33

            9 -> {
                // Logs the throwable under the DeepLinkManager tag and returns null; the nullable
                // cast also accepts a null p1.
                Log.e("DeepLinkManager", "Something wrong when redirecting to activity", p1 as Throwable?)
                null
            }

            10 -> isAutomatedAs(
                p1 as String
            )

            // These indexes ignore p1 entirely and return Unit.
            11 -> Unit

            12 -> Unit

            13 -> Unit

            14 -> Unit

            15 -> Unit

            16 -> {
                // Unlike index 9, this cast is non-null, so a null p1 throws before anything is
                // recorded.
                FirebaseCrashlytics.getInstance().recordException(p1 as Throwable)
                Unit
            }

            17 -> Unit

            18 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            19 -> Unit

            20 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            21 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            22 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            23 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            24 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            25 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            26 -> {
                (p1 as ProgressParams).progressColor = Color.BLACK
                Unit
            }

            27 -> (p1 as TrainPassenger).viewType == 2

            28 -> CustomerListViewModel.mapContactsToCustomers(
                p1 as java.util.ArrayList<com.garlazo.activities.phonebook.model.Contact>
            )

            else -> PaymentHistoryPagerViewModel.mapToMoveToLastItem(
                p1 as ApiResponse<List<String>>
            )
        }
    }
}
