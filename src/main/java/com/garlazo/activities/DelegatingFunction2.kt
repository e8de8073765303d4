/*
 * Sends two-argument callbacks from dialogs, adapters, fragments, the live-chat FAQ API and a
 * future to one method on a stored target. The constructor stores only target and kind. invoke
 * casts p1 and p2 for that kind's method and forwards them. Most branches return whatever that
 * method returns. Kinds 8 and 9 return Unit, and the fallback branch completes a
 * CompletableDeferred, returning whether this call completed it.
 */
package com.garlazo.activities

import com.garlazo.R
import android.content.DialogInterface
import android.os.Handler
import com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment
import com.garlazo.activities.home.HomeBlueTopAdapter
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.pos.PosStoreFrontFragment
import com.garlazo.activities.productcategory.view.CategoryAssociatorActivity
import com.garlazo.activities.productcategory.view.CategoryDataHolder
import com.garlazo.activities.profile.adapter.LainnyaProgressBarAdapter
import com.garlazo.activities.profile.update.UserProfileOptionsAdapter
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.addcollectingdate.models.NewCollectingDate
import com.garlazo.commonview.adapter.BukuTileBottomSheetAdapter
import com.garlazo.commonview.adapter.BukuTileBottomSheetItemAdapter
import com.garlazo.contact.ui.ContactSearchResultsFragment
import com.garlazo.utils.NotificationUtils
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.OpenArticleListener
import kotlinx.coroutines.CompletableDeferred

/**
 * One Function2 serves many callbacks, and kind picks the branch. Each branch casts target and
 * both arguments to its own types, so a kind paired with the wrong target or argument types throws
 * ClassCastException. Any kind outside 0..12 goes to the last branch.
 */
class DelegatingFunction2 : Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            // p1 is the dialog that was clicked and p2 is the button value Android passes for the
            // click.
            0 -> (target as SplashActivity).onExitConfirmed(
                p1 as DialogInterface,
                p2 as Int
            )

            1 -> (target as BusinessDashboardTransactionsCardFragment).updateExpandedState(
                p1 as Boolean,
                p2 as Boolean
            )

            2 -> (target as HomeBlueTopAdapter).onItemClicked(
                p1 as Int,
                p2 as Int
            )

            // Only p1 is used. p2 is never cast, so any value, including null, is accepted.
            3 -> (target as PosStoreFrontFragment).onCategoryHolderChanged(
                p1 as CategoryDataHolder
            )

            4 -> (target as CategoryAssociatorActivity).onProductSelectionChanged(
                p1 as String,
                p2 as Boolean
            )

            5 -> (target as LainnyaProgressBarAdapter).dispatchCarouselClick(
                p1 as Int,
                p2 as Int
            )

            6 -> (target as UserProfileOptionsAdapter).invokeSubMenuItem(
                p1 as Int,
                p2 as Int
            )

            // p2 is nullable, so null passes the cast here.
            7 -> (target as CustomerTransactionActivity).sendReminderInvoice(
                p1 as String,
                p2 as Boolean?
            )

            8 -> {
                val customerId = p1 as String
                val storableDateString = p2 as String
                val activity = target as AddCollectingDateActivity
                // true once any listed collecting date has no date set
                var hasEmptyDate = false
                // Once a blank date is found the flag stops changing, so it ends up true if any
                // item is null or has a null or blank oldCollectingDate. It stays false when
                // adapter or results is null or empty.
                activity.adapter?.results?.forEach { date ->
                    if (!hasEmptyDate) {
                        hasEmptyDate = (date as NewCollectingDate?)?.oldCollectingDate.isNullOrBlank()
                    }
                }
                // The toast is shown right away, before the delayed save below.
                NotificationUtils.showColoredToast(
                    activity.resources.getString(R.string.delegating_function2_text),
                    activity,
                    R.color.delegating_function2_color,
                    com.zoho.livechat.android.R.color.white
                )
                // Handler() binds to the current thread's Looper and throws if that thread has
                // none. The save runs 1000 ms later with the flag computed above, while the toast
                // is still showing.
                Handler().postDelayed(
                    { activity.onCollectingDateSaved(customerId, storableDateString, hasEmptyDate) },
                    1000L
                )
                Unit
            }

            9 -> {
                val position = p1 as Int
                // p2 is cast only as a type check, so a non-Int value throws, but its value is
                // unused.
                p2 as Int
                val adapter = target as BukuTileBottomSheetAdapter
                // position indexes the adapter's items, so an out-of-range position throws before
                // onItemClick runs.
                adapter.onItemClick.invoke(adapter.items[position], adapter.category)
                Unit
            }

            10 -> (target as BukuTileBottomSheetItemAdapter.BukuTileBottomSheetItemViewHolder).handleBlockClick(
                p1 as BodyBlock,
                p2 as String
            )

            // Goes to the fragment's view model rather than to the fragment itself.
            11 -> (target as ContactSearchResultsFragment).viewModel.onContactSelected(
                p1 as Int,
                p2 as String
            )

            // target is passed on as the listener, and p1 may be null.
            12 -> ZohoLiveChat.FAQ.notifyArticleResult(
                target as OpenArticleListener,
                p1 as Int?,
                p2 as String
            )

            else -> {
                // The type argument is not checked at runtime, so any CompletableDeferred passes
                // this cast.
                val deferred = target as CompletableDeferred<Any?>
                // A null p2 means success, so p1 becomes the value even when p1 is itself null.
                val exception = p2 as Throwable?
                // Completes the deferred with the future's value, or with its failure.
                if (exception == null) deferred.complete(p1) else deferred.completeExceptionally(exception)
            }
        }
    }
}
