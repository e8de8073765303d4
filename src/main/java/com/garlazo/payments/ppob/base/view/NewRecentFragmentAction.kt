/*
 * Routes callbacks from a recent-payments fragment to one of six behaviours chosen by the index
 * given at construction, so one class can stand in for several different callbacks. Each branch
 * casts the untyped argument to the type that branch expects, runs inside the fragment's scope,
 * and works through its viewModel, binding, adapter and launchers. View-model events switch the
 * screen between exactly one of the list, the error view and the empty state. Taps on an item log
 * analytics and forward the item, and removing a favourite first asks for confirmation.
 */
package com.garlazo.payments.ppob.base.view

import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.PaymentContactActivity
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.model.PpobEvent
import com.garlazo.payments.ppob.base.viewmodel.RecentAndFavouriteViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import kotlinx.coroutines.launch

/**
 * The meaning of each index is fixed by whoever constructs the action, and
 * NewRecentFragmentProvider wires indexes 0, 3, 4 and 5 into the item adapter. Any index outside 0
 * to 4 falls through to the remove-favourite branch.
 */
class NewRecentFragmentAction(
    private val fragment: NewRecentFragment,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                with(fragment) {
                    // A null or non-View argument makes this cast throw.
                    val view = p1 as View
                    // showOnBoarding runs in a coroutine on the fragment's lifecycle scope, so it
                    // is cancelled when that lifecycle is destroyed.
                    lifecycleScope.launch {
                        fragment.showOnBoarding(view)
                    }
                }
            }
            1 -> {
                with(fragment) {
                    val event = p1 as PpobEvent
                    // Any other PpobEvent subtype is ignored by this branch.
                    if (event is PpobEvent.RefreshFavourite) {
                        Toast.makeText(
                            context,
                            event.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // The toast always shows, but the list is reloaded only when the event
                        // asks for it. The payment list is fetched again for this fragment's
                        // filterKey and the paged data source is then invalidated.
                        if (event.refreshFavourite) {
                            viewModel.getPaymentList(filterKey)
                            viewModel.invalidateDataSource()
                        }
                    }
                }
            }
            2 -> {
                with(fragment) {
                    when (val event = p1 as RecentAndFavouriteViewModel.Event) {
                        is RecentAndFavouriteViewModel.Event.ShowPaymentList -> {
                            // Several fragments can share the view model, so a list for another
                            // category is dropped. For example, a fragment whose filterKey is "A"
                            // ignores an event whose category is "B".
                            if (filterKey == event.category) {
                                binding!!.recyclerView.setVisible()
                                binding!!.errorView.setGone()
                                binding!!.emptyState.root.setGone()
                                // The items and the onboarding flag are replaced wholesale, which
                                // is why the whole adapter is refreshed rather than single rows.
                                adapter.items = event.list
                                adapter.showOnBoarding = event.showOnBoarding
                                adapter.notifyDataSetChanged()
                            }
                        }
                        is RecentAndFavouriteViewModel.Event.ShowRecentError -> {
                            // As in the other two branches, only one of the error view, the list
                            // and the empty state stays visible.
                            binding!!.errorView.setVisible()
                            binding!!.recyclerView.setGone()
                            binding!!.emptyState.root.setGone()
                            binding!!.errorView.setErrorType(
                                BaseErrorView.Companion.ErrorType.CUSTOM,
                                getString(R.string.payment_failed),
                                getString(R.string.payment_failed_desc),
                                getString(R.string.retry),
                                R.drawable.new_recent_fragment_action_icon
                            )
                        }
                        is RecentAndFavouriteViewModel.Event.ShowRecentEmpty -> {
                            binding!!.recyclerView.setGone()
                            binding!!.errorView.setGone()
                            binding!!.emptyState.root.setVisible()
                        }
                        else -> {}
                    }
                }
            }
            3 -> {
                with(fragment) {
                    val item = p1 as ProfilesItem
                    // The entry point is fixed to the buy page no matter which item was tapped.
                    val propBuilder = AppAnalytics.PropBuilder()
                    propBuilder.putValue("entry_point", "ppob_buy_page")
                    AppAnalytics.logEventWithProps(
                        "click_reorder",
                        propBuilder,
                        false,
                        false
                    )
                    // The tapped profile goes to the view model, which handles the reorder.
                    viewModel.setData(item)
                }
            }
            4 -> {
                with(fragment) {
                    val phoneNumber = p1 as String
                    // The contact screen opens for the given phone number, and its result comes
                    // back through the fragment's activityLauncher.
                    activityLauncher.launch(
                        PaymentContactActivity.createIntent(
                            requireContext(),
                            phoneNumber,
                            "ppob_buy_page"
                        )
                    )
                }
            }
            else -> {
                with(fragment) {
                    val item = p1 as ProfilesItem
                    // The favourite is removed only if the user confirms, and the removal is
                    // handed to FavouriteRemover along with the item and this fragment.
                    PpobUtils.showGenericConfirmation(
                        requireContext(),
                        FavouriteRemover(item, this@with, 1)
                    )
                }
            }
        }
    }
}
