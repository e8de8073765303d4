/*
 * Reacts to the reminder fragment's streams, with one stream per branch: paging data, applied
 * filter groups, view-model events, paging status and search text. Branch 0 hands paging data to
 * the fragment inside its lifecycle scope. Branch 1 restyles the filter button and pushes a query
 * built from the chosen filters. Branch 2 maps events to the loader, error sheets, a toast, the
 * reminder bottom sheet or the order form. Branch 3 switches between the list, empty, error and
 * progress views, and any other branch forwards text as the query. Several branches dereference
 * binding with !!, so their values must arrive while the fragment's view exists.
 */
package com.garlazo.payments.ppob.reminders.view

import android.os.Bundle
import android.view.Gravity
import android.widget.Toast

import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData

import com.garlazo.Application
import com.garlazo.R
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.data.model.ppob.FiltersGroupItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.styleSecondaryButton

import kotlinx.coroutines.launch

class ReminderFragmentObserver(private val target: ReminderFragment, private val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val it = p1 as PagingData<*>
                // Collection runs in the fragment's lifecycleScope, which is cancelled when the
                // fragment is destroyed.
                target.lifecycleScope.launch {
                    target.collectPagingData(it)
                }
            }

            1 -> {
                // The element type is erased at runtime, so only the List part is checked here;
                // wrong elements would fail later, when they are used.
                val p1 = p1 as List<FiltersGroupItem>
                // Each filter update restyles the button as secondary with a blue icon before the
                // query is rebuilt.
                target.binding!!.filterLayout.filterButton.styleSecondaryButton(target.context)
                target.binding!!.filterLayout.filterButton.setIconTintResource(com.garlazo.ui_component.R.color.blue_60)
                // The filter view model turns the selected groups into a query parameter, which is
                // handed to the reminder view model.
                target.getReminderViewModel().updateFilter(target.reminderFilterViewModel.createQueryParam(p1))
            }

            2 -> {
                val event = p1 as ReminderViewModel.Event
                if (event is ReminderViewModel.Event.ShowInternetError) {
                    // Every error case and BillCheck hide the progress bar before showing their
                    // message or sheet.
                    target.binding!!.progressBar.setGone()

                    PaymentDownBottomSheet.newInstance(null, false)
                        .show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderViewModel.Event.ShowBillPaidError) {
                    target.binding!!.progressBar.setGone()

                    val toast = Toast.makeText(
                        Application.appContext,
                        target.getString(R.string.bill_paid_message),
                        Toast.LENGTH_SHORT,
                    )
                    // Places the toast at the bottom, raised by a y offset of 100.
                    toast.setGravity(Gravity.BOTTOM, 0, 100)
                    toast.show()
                } else if (event is ReminderViewModel.Event.ShowServerError) {
                    target.binding!!.progressBar.setGone()
                    PaymentDownBottomSheet.newInstance(event.message, true)
                        .show(target.childFragmentManager, "PaymentDownBottomSheet")
                } else if (event is ReminderViewModel.Event.ShowLoader) {
                    target.binding!!.progressBar.setVisible()
                } else if (event is ReminderViewModel.Event.HideLoader) {
                    target.binding!!.progressBar.setGone()
                } else if (event is ReminderViewModel.Event.BillCheck) {
                    target.binding!!.progressBar.setGone()
                    val botSheet = ReminderBottomSheet()
                    val bundle = Bundle()
                    // These argument keys must match the ones ReminderBottomSheet reads from its
                    // arguments.
                    bundle.putParcelable("arg_check_bill_response", event.billResponse)
                    bundle.putInt("arg_source", event.source)
                    botSheet.arguments = bundle
                    botSheet.show(target.childFragmentManager, "reminder_bottom_sheet")
                } else if (event is ReminderViewModel.Event.MarkedAsReminded) {
                    // Invalidating the data source is the only reaction; the progress bar is not
                    // touched.
                    target.getReminderViewModel().invalidateDataSource()
                } else if (event is ReminderViewModel.Event.ShowFilter) {
                    // Only stores the filter list; nothing is redrawn here.
                    target.filterResponse = event.filterList
                } else if (event is ReminderViewModel.Event.Checkout) {
                    // Unlike ReminderEventHandler's bottom-sheet branch, the fragment always
                    // passes isReminder as true.
                    target.context?.let {
                        val intent = PpobOrderFormActivity.newIntent(
                            context = it,
                            finproOrderResponse = event.finproOrderResponse,
                            checkBillResponse = null,
                            defaultValue = null,
                            isReminder = true,
                        )
                        target.startActivity(intent)
                    }
                }
            }

            3 -> {
                val status = p1 as PagingStatus
                // Loading is the first page, so all content views hide and only the progress bar
                // shows.
                if (status == PagingStatus.Loading) {
                    target.binding!!.progressBar.setVisible()
                    target.binding!!.emptyLayout.root.setGone()
                    target.binding!!.errorView.setGone()
                    target.binding!!.rvReminder.setGone()
                } else if (status == PagingStatus.LoadingNextPage) {
                    // A next page only adds the progress bar and keeps the current list visible.
                    target.binding!!.progressBar.setVisible()
                } else if (status is PagingStatus.Loaded || status == PagingStatus.EmptyNextPage) {
                    target.binding!!.progressBar.setGone()
                    target.binding!!.emptyLayout.root.setGone()
                    target.binding!!.errorView.setGone()
                    target.binding!!.rvReminder.setVisible()
                } else if (status == PagingStatus.Empty) {
                    // The empty layout is shared, so its image, texts and hidden favourite button
                    // are all set each time it is shown.
                    target.binding!!.progressBar.setGone()
                    target.binding!!.emptyLayout.root.setVisible()
                    target.binding!!.errorView.setGone()
                    target.binding!!.rvReminder.setGone()
                    target.binding!!.emptyLayout.btFavourite.setGone()
                    target.binding!!.emptyLayout.iconImage.setImageResource(R.drawable.no_pending_reminder)
                    target.binding!!.emptyLayout.titleText.text = target.getString(R.string.no_reminders)
                    target.binding!!.emptyLayout.messageText.text = target.getString(R.string.no_reminders_message)
                } else if (status is PagingStatus.Error) {
                    target.binding!!.progressBar.setGone()
                    target.binding!!.emptyLayout.root.setGone()
                    target.binding!!.errorView.setVisible()
                    target.binding!!.rvReminder.setGone()
                    // Error and NoInternet share the same custom error view and differ only in
                    // their title, message and image.
                    target.binding!!.errorView.setErrorType(
                        BaseErrorView.Companion.ErrorType.CUSTOM,
                        titleText = target.getString(R.string.reload_page),
                        messageText = target.getString(R.string.failed_to_load_bill),
                        buttonText = target.getString(R.string.try_again),
                        image = R.drawable.something_went_wrong,
                    )
                } else if (status == PagingStatus.NoInternet) {
                    target.binding!!.progressBar.setGone()
                    target.binding!!.emptyLayout.root.setGone()
                    target.binding!!.errorView.setVisible()
                    target.binding!!.rvReminder.setGone()
                    target.binding!!.errorView.setErrorType(
                        BaseErrorView.Companion.ErrorType.CUSTOM,
                        titleText = target.getString(R.string.no_internet_error_title),
                        messageText = target.getString(R.string.no_internet_error_message),
                        buttonText = target.getString(R.string.try_again),
                        image = R.drawable.no_internet,
                    )
                }
            }

            else -> {
                // Any branch above 3 treats the value as search text; a non-String value fails at
                // the cast.
                target.getReminderViewModel().changeQueryText(p1 as String)
            }
        }
    }
}
