/*
 * Runs one of thirty branches, picked by the fixed caseIndex, and turns one untyped argument into
 * one result. Each branch casts the argument to the type it expects. It then does one of four
 * things: drops the argument and returns Unit, builds a "key=value" piece of text, reports whether
 * a weak reference has been cleared, or returns a copy of a screen state with a few fields
 * changed. The instance holds no state besides caseIndex, so every call with the same index runs
 * the same branch.
 */
package com.garlazo.base.image.implementation

import android.net.Uri
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogState
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogViewModel
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordScreenState
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordViewModel
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormState
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormState
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormViewModel
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseViewModel
import java.lang.ref.WeakReference
import java.net.URLEncoder

/**
 * Single-argument function that runs one of several handlers, chosen by [caseIndex].
 */
class DispatchFunction(val caseIndex: Int): (Any?) -> Any? {
  /**
   * The cast in each branch is the only type check, so a null or wrong-typed argument throws there
   * instead of returning a value.
   */
  override fun invoke(p1: Any?): Any? {
    return when(caseIndex) {
      0 -> {
        // The result is dropped: only a Uri is required and Unit returned.
        p1 as Uri
        Unit
      }

      1 -> {
        // Neuro.route's default onFailure: the throwable is dropped.
        p1 as Throwable
        Unit
      }

      2 -> {
        // Same as case 1: the argument must be a Throwable, it is dropped, and Unit is returned.
        p1 as Throwable
        Unit
      }

      3 -> {
        p1 as Throwable
        Unit
      }

      4 -> {
        // Only the value is URL-encoded with UTF-8 and the key is kept as it is, so ("q", "a b")
        // gives "q=a+b".
        val (first, second) = p1 as Pair<String, String>
        val encodedValue = URLEncoder.encode(second, "UTF-8")
        "$first=$encodedValue"
      }

      5 -> {
        // get() yields null once the referent has been collected, so the result is true only for a
        // cleared reference.
        val resolver = p1 as WeakReference<*>
        // DohClients.evictAllPools prunes the references whose client is gone.
        resolver.get() == null
      }

      6 -> {
        val state = p1 as NumericCaptchaDialogState
        // Cases 6 to 12 call state extensions declared on the NumericCaptchaDialogViewModel object
        // scope, which with brings into reach, and return whatever those extensions produce.
        with(NumericCaptchaDialogViewModel) { state.markCaptchaVerifying() }
      }

      7 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.verifyResultPendingState() }
      }

      8 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.withCaptchaLoaded() }
      }

      9 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.markCaptchaFetching() }
      }

      10 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.withNoInternetState() }
      }

      11 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.withoutNoInternetNotice() }
      }

      12 -> {
        val state = p1 as NumericCaptchaDialogState
        with(NumericCaptchaDialogViewModel) { state.resetCaptchaState() }
      }

      13 -> {
        val state = p1 as ForgotPasswordScreenState
        // Cases 13 to 21 and 23 to 28 return a copy with the named fields replaced and leave the
        // given state untouched.
        state.copy(error = null)
      }

      14 -> {
        val state = p1 as OnBoardingBusinessCategoryFormState
        state.copy(isProgressCompleted = true)
      }

      15 -> {
        val state = p1 as OnBoardingBusinessCategoryFormState
        state.copy(isBusinessCategoriesInitialized = true)
      }

      16 -> {
        val state = p1 as OnBoardingBusinessGoalFormState
        state.copy(isBusinessGoalsInitialized = true)
      }

      17 -> {
        val state = p1 as OnBoardingBusinessGoalFormState
        state.copy(isProgressCompleted = true)
      }

      18 -> {
        val state = p1 as OnBoardingBusinessNameFormState
        state.copy(errorMessage = "")
      }

      19 -> {
        val state = p1 as OnBoardingBusinessNameFormState
        state.copy(isProgressCompleted = true)
      }

      20 -> {
        val state = p1 as OnBoardingBusinessPastUsageFormState
        state.copy(isBusinessPastUsagesInitialized = true)
      }

      21 -> {
        val state = p1 as OnBoardingBusinessPastUsageFormState
        state.copy(isProgressCompleted = true)
      }

      22 -> {
        // One "id=qty" entry of the expense screen's selected_products argument.
        val (product, quantity) = p1 as TransactionProduct
        "${product.productId}=$quantity"
      }

      23 -> {
        val state = p1 as TransactionRecordExpenseState
        state.copy(overwriteExpenseExpression = false)
      }

      24 -> {
        val state = p1 as TransactionRecordExpenseState
        // Focus goes to "primary" only when adding products is enabled and at least one product is
        // selected, otherwise to "main". Case 23 resets the overwrite flag that this branch sets,
        // and case 25 clears the focus target.
        state.copy(
          autoFocusBalanceForm = when {
            state.isAddProductEnabled && state.selectedProducts.isNotEmpty() -> "primary"
            else -> "main"
          },
          overwriteExpenseExpression = true,
        )
      }

      25 -> {
        val state = p1 as TransactionRecordExpenseState
        state.copy(autoFocusBalanceForm = null)
      }

      26 -> {
        val state = p1 as TransactionRecordExpenseState
        state.copy(reorderCategories = false)
      }

      27 -> {
        val state = p1 as TransactionRecordExpenseState
        // Flips the expansion flag, so two calls in a row restore the starting value.
        state.copy(isSelectedProductsExpanded = !state.isSelectedProductsExpanded)
      }

      28 -> {
        val state = p1 as TransactionRecordExpenseState
        state.copy(errorMessage = "")
      }

      else -> {
        // Reached for index 29 and for any index outside 0 to 28.
        // One "id=qty" entry of the income screen's selected_products argument.
        val (product, quantity) = p1 as TransactionProduct
        "${product.productId}=$quantity"
      }
    }
  }
}
