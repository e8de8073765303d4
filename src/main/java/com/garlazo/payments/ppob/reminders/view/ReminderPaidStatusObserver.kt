/*
 * Maps each paging status of the paid-reminder list onto four views in the fragment's binding: the
 * progress bar, the empty layout, the error view and the list. A full load shows only the progress
 * bar, and loaded states show only the list. The empty, error and no-internet states each show
 * their own panel and fill it with resource texts and an image. The binding is read from the
 * fragment again on every change, so the observer holds no view state of its own.
 */
package com.garlazo.payments.ppob.reminders.view

import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class ReminderPaidStatusObserver(private val fragment: ReminderPaidFragment) : Observer<PagingStatus> {
    override fun onChanged(status: PagingStatus) {
        when (status) {
            PagingStatus.Loading -> {
                val binding = fragment.binding!!
                binding.progressBar.setVisible()
                binding.emptyLayout.root.setGone()
                binding.errorView.setGone()
                binding.rvPaidReminder.setGone()
            }
            PagingStatus.LoadingNextPage -> {
                val binding = fragment.binding!!
                // Only the progress bar changes here, so the other views keep whatever state the
                // previous status gave them while the next page loads.
                binding.progressBar.setVisible()
            }
            is PagingStatus.Loaded,
            PagingStatus.EmptyNextPage -> {
                val binding = fragment.binding!!
                binding.progressBar.setGone()
                binding.emptyLayout.root.setGone()
                binding.errorView.setGone()
                binding.rvPaidReminder.setVisible()
            }
            PagingStatus.Empty -> {
                val binding = fragment.binding!!
                binding.progressBar.setGone()
                binding.emptyLayout.root.setVisible()
                binding.errorView.setGone()
                binding.rvPaidReminder.setGone()

                // The empty panel hides its favourite button and shows the filter-result image and
                // strings. Every Empty status uses this same look.
                binding.emptyLayout.btFavourite.setGone()
                binding.emptyLayout.iconImage.setImageResource(R.drawable.ic_ppob_paylater_empty_filter)
                binding.emptyLayout.titleText.text = fragment.getString(R.string.loan_repayment_empty_result_filter_loan_tab_title)
                binding.emptyLayout.messageText.text = fragment.getString(R.string.loan_repayment_empty_result_filter_loan_tab_message)
            }
            is PagingStatus.Error -> {
                val binding = fragment.binding!!
                binding.progressBar.setGone()
                binding.emptyLayout.root.setGone()
                binding.errorView.setVisible()
                binding.rvPaidReminder.setGone()

                // The error view is switched to its custom type with server-error texts and the
                // retry label. The NoInternet branch below differs only in its texts and image.
                binding.errorView.setErrorType(
                    BaseErrorView.Companion.ErrorType.CUSTOM,
                    fragment.getString(R.string.loan_repayment_error_server_title),
                    fragment.getString(R.string.loan_repayment_error_server_content),
                    fragment.getString(R.string.reminders_bills_tab_retry),
                    R.drawable.ic_ppob_paylater_error_server
                )
            }
            PagingStatus.NoInternet -> {
                val binding = fragment.binding!!
                binding.progressBar.setGone()
                binding.emptyLayout.root.setGone()
                binding.errorView.setVisible()
                binding.rvPaidReminder.setGone()

                binding.errorView.setErrorType(
                    BaseErrorView.Companion.ErrorType.CUSTOM,
                    fragment.getString(R.string.loan_repayment_no_internet_title),
                    fragment.getString(R.string.loan_repayment_no_internet_message),
                    fragment.getString(R.string.reminders_bills_tab_retry),
                    R.drawable.empty_vsn
                )
            }
        }
    }
}
