/*
 * Adapts a no-argument function type to many unrelated handlers. The receiver and index are fixed
 * at construction, and each invoke casts the receiver to the type the chosen branch needs and then
 * runs that branch. Some branches only act, such as showing or dismissing a sheet, and return
 * Unit. Others build and return a value, such as a view model factory or a Boolean read from an
 * intent, so the caller may rely on the result. A receiver of the wrong type for the index throws
 * ClassCastException at call time, and any index outside 0..28 falls to the ContactSearchFragment
 * branch.
 */
package app.dispatch3

import com.garlazo.activities.businessdashboard.view.BusinessDashboardAutoRecordSummary.BusinessDashboardTransactionsCardFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardInfoFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardModalFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardPaymentSectionFragment
import com.garlazo.activities.businessdashboard.view.BusinessDashboardUtangFragment
import com.garlazo.activities.businessdashboard.view.NoCashBusinessTransaksiFragment
import com.garlazo.activities.card.newcard.NewBusinessCardActivity
import com.garlazo.activities.catalogproduct.viewmodel.CatalogViewModel
import com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailActivity
import com.garlazo.activities.customer.transactiondetail.TransactionDetailExpandedActivity
import com.garlazo.activities.edc.cardhistory.ui.CardTransactionSortingBottomSheet
import com.garlazo.activities.geolocation.view.GeoLocationFragment
import com.garlazo.activities.home.MainActivity
import com.garlazo.activities.livelinesscheck.CameraLivelinessActivity
import com.garlazo.activities.pos.PosActivity
import com.garlazo.activities.pos.PosStoreFrontFragment
import com.garlazo.activities.productcategory.view.NewProductCategoryDialog
import com.garlazo.activities.profile.update.UserProfileDetailsFragment
import com.garlazo.activities.profile.update.dialogs.UserProfileActivity
import com.garlazo.activities.settings.CommonConfirmationBottomSheet
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.activities.transaction.customer.ProfileCompletionDialog
import com.garlazo.activities.transaction.customer.add.AddTransactionActivity
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateActivity
import com.garlazo.collectingcalendar.addcollectingdate.AddCollectingDateViewModelFactory
import com.garlazo.collectingcalendar.main.CollectingCalendarActivity
import com.garlazo.collectingcalendar.main.CollectingCalendarFragment
import com.garlazo.collectingcalendar.main.CollectingCalendarType
import com.garlazo.collectingcalendar.main.CollectingCalendarViewModelFactory
import com.garlazo.commonview.view.BukuTileViewBottomSheet
import com.garlazo.contact.ui.ContactAdapter
import com.garlazo.contact.ui.ContactSearchFragment
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.managers.deeplink.DeepLinkData
import com.garlazo.payments.history.OrderHistoryActivity
import com.garlazo.payments.widget.SwitchToQrisBookBottomSheet

// Forwards a no-argument callback to the handler chosen by dispatchIndex.
class NoArgDispatchFunction(private val receiver: Any, private val dispatchIndex: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (dispatchIndex) {
            // Inside run, this is the activity. The sheet's ppobListener is set to the activity
            // itself, so the activity must be the listener type that property expects. The tag
            // passed to show names the fragment within supportFragmentManager.
            0 -> (receiver as OrderHistoryActivity).run {
                val bottomSheet = BukuTileViewBottomSheet.newInstance("ppob", true, true)
                bottomSheet.ppobListener = receiver
                bottomSheet.show(receiver.supportFragmentManager, "BukuTileViewBottomSheet")
            }
            // The safe call skips dismissal when no dialog exists. The explicit Unit makes the
            // branch yield Unit in both cases rather than the nullable result of the safe call.
            1 -> {
                (receiver as SwitchToQrisBookBottomSheet).dialog?.dismiss()
                Unit
            }
            // From here to 24, each branch passes the cast receiver as the sole argument to a
            // static-style method on that same type. The exception is 14, whose receiver is
            // DeepLinkData rather than a screen.
            2 -> BusinessDashboardTransactionsCardFragment.onNormalBackPressed(receiver as BusinessDashboardTransactionsCardFragment)
            3 -> BusinessDashboardInfoFragment.onInfoCardClick(receiver as BusinessDashboardInfoFragment)
            4 -> BusinessDashboardModalFragment.onHelpCenterClick(receiver as BusinessDashboardModalFragment)
            5 -> BusinessDashboardPaymentSectionFragment.showBottomSheet(receiver as BusinessDashboardPaymentSectionFragment)
            6 -> BusinessDashboardUtangFragment.openTransactionReport(receiver as BusinessDashboardUtangFragment)
            // Branches such as 7, 8, 13, 17, 18 and 23 return whatever the called method returns,
            // so a caller that uses the result depends on those methods' return types.
            7 -> NoCashBusinessTransaksiFragment.getViewModelOwner(receiver as NoCashBusinessTransaksiFragment)
            8 -> NewBusinessCardActivity.createPagerAdapter(receiver as NewBusinessCardActivity)
            9 -> CatalogViewModel.onCatalogRequested(receiver as CatalogViewModel)
            10 -> CustomerTransactionDetailActivity.openPrinterSetup(receiver as CustomerTransactionDetailActivity)
            11 -> TransactionDetailExpandedActivity.onPrinterSetupRequested(receiver as TransactionDetailExpandedActivity)
            12 -> CardTransactionSortingBottomSheet.notifySortSelected(receiver as CardTransactionSortingBottomSheet)
            13 -> GeoLocationFragment.createAddressAdapter(receiver as GeoLocationFragment)
            14 -> MainActivity.trackLegacyDeepLink(receiver as DeepLinkData)
            15 -> CameraLivelinessActivity.getProductIdFromIntent(receiver as CameraLivelinessActivity)
            16 -> PosActivity.onExitConfirmed(receiver as PosActivity)
            17 -> PosStoreFrontFragment.createProductAdapter(receiver as PosStoreFrontFragment)
            18 -> NewProductCategoryDialog.createBinding(receiver as NewProductCategoryDialog)
            19 -> UserProfileDetailsFragment.bookIdOf(receiver as UserProfileDetailsFragment)
            20 -> UserProfileActivity.resolveBookId(receiver as UserProfileActivity)
            21 -> CommonConfirmationBottomSheet.dismissSheet(receiver as CommonConfirmationBottomSheet)
            22 -> CustomerTransactionActivity.handleNeuroSuccess(receiver as CustomerTransactionActivity)
            23 -> ProfileCompletionDialog.inflateBinding(receiver as ProfileCompletionDialog)
            24 -> AddTransactionActivity.finishAfterSave(receiver as AddTransactionActivity)
            25 -> {
                // getStringExtra returns null when the intent has no such extra, and that null is
                // passed on unchanged as oldReminderId. The activity itself is both the first
                // factory argument and the Context for CustomerRepository.getInstance.
                val oldReminderId = (receiver as AddCollectingDateActivity).intent.getStringExtra("oldReminderId")
                AddCollectingDateViewModelFactory(
                    receiver,
                    CustomerRepository.getInstance(receiver),
                    oldReminderId
                )
            }
            // Yields false both when intent is null and when the extra is absent, so this branch
            // always returns a non-null Boolean.
            26 -> (receiver as CollectingCalendarActivity).run {
                intent?.getBooleanExtra("IS_FROM_NOTIFICATION", false) ?: false
            }
            27 -> {
                // A null type falls back to PresentCalendar. receiver.context is the fragment's
                // context, which Android leaves null while the fragment is not attached to a host.
                val currentType = (receiver as CollectingCalendarFragment).type ?: CollectingCalendarType.PresentCalendar
                CollectingCalendarViewModelFactory(
                    receiver,
                    CustomerRepository.getInstance(receiver.context),
                    currentType
                )
            }
            28 -> ContactAdapter.invokeLoadMore(receiver as ContactAdapter)
            else -> ContactSearchFragment.createViewModel(receiver as ContactSearchFragment)
        }
    }
}
