/*
 * Bundles a target object with an integer selector so that one Function0 class can serve as many
 * different no-argument callbacks. invoke casts the target to the type that the selector implies,
 * then calls the matching member or static helper on it and returns that result. The result may be
 * a value or Unit, depending on the branch. The same class is used for fragments, view models,
 * dialogs, views, a worker and plain collections.
 */
package com.garlazo.contact.ui

import com.garlazo.activities.referral.main_referral.components.ReferralStep
import com.garlazo.activities.referral.main_referral.components.ReferralTnc
import com.garlazo.activities.transaction.ChangeTransactionCategoryBottomSheet
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.dialogs.base.BasePromptDialog
import com.garlazo.dialogs.contact.ContactPermissionBottomSheetDialog
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormFragment
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormMergedFragment
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormFragment
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormMergedFragment
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormFragment
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormMergedFragment
import com.garlazo.location.LocationStoreWorker
import com.garlazo.neuro.implementation.DefaultNeuro
import com.garlazo.payments.bottomsheet.SaldoLimitsBottomSheet
import com.garlazo.payments.bottomsheet.SaldoTutorialBottomSheet
import com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderPaidViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.ui_component.base.BaseAlert
import com.garlazo.ui_component.base.BaseAppBar
import com.garlazo.ui_component.component.inputview.BukuInputView

// Shared Function0 that runs one of several callbacks on the target, chosen by the selector.
class BranchingFunction0(@JvmField val target: Any?, @JvmField val selector: Int) :
    Function0<Any?> {
    /**
     * Each call runs the chosen branch again, and nothing is cached between calls. If the target's
     * runtime type does not match the selector's cast, the call fails with ClassCastException.
     */
    override fun invoke(): Any? {
        // Selectors 0 through 25 each have their own branch. Any other value, including a negative
        // one, falls to the else branch and is cast to ChangeTransactionCategoryBottomSheet.
        return when (selector) {
            // Selector 0 calls the fragment's save handler, which does nothing when the query text
            // is blank.
            0 -> (target as UserContactFragment).onSaveRequested()
            1 -> ApiSuccessResponse.computeNextPage(target as ApiSuccessResponse)
            2 -> OnBoardingBusinessCategoryFormFragment.createAdapter(target as OnBoardingBusinessCategoryFormFragment)
            3 -> OnBoardingBusinessCategoryFormMergedFragment.createAdapter(target as OnBoardingBusinessCategoryFormMergedFragment)
            4 -> OnBoardingBusinessGoalFormFragment.createAdapter(target as OnBoardingBusinessGoalFormFragment)
            5 -> OnBoardingBusinessGoalFormMergedFragment.createAdapter(target as OnBoardingBusinessGoalFormMergedFragment)
            6 -> OnBoardingBusinessPastUsageFormFragment.createAdapter(target as OnBoardingBusinessPastUsageFormFragment)
            7 -> OnBoardingBusinessPastUsageFormMergedFragment.createAdapter(target as OnBoardingBusinessPastUsageFormMergedFragment)
            8 -> LocationStoreWorker.fusedClientOf(target as LocationStoreWorker)
            9 -> DefaultNeuro.provideValue(target as DefaultNeuro)
            10 -> (target as SaldoLimitsBottomSheet).dismiss()
            11 -> {
                val t = (target as SaldoTutorialBottomSheet)
                // The listener hears about the top-up click before the dialog is dismissed. Each
                // step is skipped when its object is null.
                t.listener?.tutorialTopupSaldoClicked(); t.dialog?.dismiss()
                // Without this line the block would yield the result of the safe dismiss call,
                // which is null when there is no dialog.
                Unit
            }

            12 -> SearchBankAccountItemViewModel.createPagingSource(target as SearchBankAccountItemViewModel)
            13 -> RecentAndFavouriteViewModel.createPagingSource(target as RecentAndFavouriteViewModel)
            14 -> ReminderPaidViewModel.createPagingSource(target as ReminderPaidViewModel)
            15 -> ReminderViewModel.createPagingSource(target as ReminderViewModel)
            16 -> BaseAlert.invokeActionButtonClicked(target as BaseAlert)
            17 -> BaseAppBar.callSuperPerformClick(target as BaseAppBar)
            18 -> {
                BasePromptDialog.onCrossClick(target as BasePromptDialog)
                // Yields Unit explicitly instead of whatever onCrossClick returns.
                Unit
            }
            19 -> BukuInputView.clearText(target as BukuInputView)
            // Yields null when the sheet has no arguments or no entry_point string, so callers
            // must accept a nullable String.
            20 -> (target as ContactPermissionBottomSheetDialog).arguments?.getString(
                "entry_point"
            )

            // Selectors 21 and 22 both yield an Iterator, one for an array and one for any
            // Iterable. Selector 23 returns the target unchanged.
            21 -> (target as Array<*>).iterator()
            22 -> (target as Iterable<*>).iterator()
            23 -> target
            24 -> ReferralStep.inflateBinding(target as ReferralStep)
            25 -> ReferralTnc.inflateBinding(target as ReferralTnc)
            else -> ChangeTransactionCategoryBottomSheet.dismissSheet(target as ChangeTransactionCategoryBottomSheet)
        }
    }
}
