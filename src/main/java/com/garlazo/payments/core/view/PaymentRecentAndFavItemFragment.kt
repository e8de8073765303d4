/*
 * Shows a paged list of bank accounts for either the favourite or the recent tab, picked by a
 * boolean fragment argument. The view model gets that flag and provides the data source, and its
 * productData emissions are fed into the adapter. Its pagingStatus emissions switch between the
 * list, the loading shimmer and the error view. Item events come back from the adapter through
 * BankAccountDetailView.Callback, and they either call the view model for favourite changes or
 * open a dialog, a web page or the payment input screen. Every resume after the first, and every
 * retry from the error view, invalidates the data source so the list reloads.
 */
package com.garlazo.payments.core.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.FragmentPaymentItemBinding
import com.garlazo.dialogs.DialogConfigurator
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.payments.core.adapter.PaymentBankAccountItemAdapter
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.PaymentRecentAndFavouriteViewModel
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.widget.BankAccountDetailView
import com.garlazo.ui_component.base.BaseErrorView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable

@AndroidEntryPoint
class PaymentRecentAndFavItemFragment : Hilt_PaymentRecentAndFavItemFragment(), BankAccountDetailView.Callback {
    val viewModel: PaymentRecentAndFavouriteViewModel by viewModels()
    /**
     * Reads the flag set under KEY_IS_FAVOURITE_FRAGMENT. Missing arguments or a missing key both
     * give false, so the page then acts as the recent tab.
     */
    val isFavouriteTab by lazy { arguments?.getBoolean(PaymentRecentAndFavouriteFragment.KEY_IS_FAVOURITE_FRAGMENT, false) ?: false }
    /**
     * Built once per fragment with this fragment as its callback, so item events arrive at the
     * overrides below. The same adapter is attached again to a fresh RecyclerView if the view is
     * recreated.
     */
    private val adapterLazy by lazy { PaymentBankAccountItemAdapter(false, this, isFavouriteTab) }
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: FragmentPaymentItemBinding? = null
    /**
     * Starts true so the first onResume does not reload on top of the load that setupView starts.
     * Later resumes, such as coming back from the payment screen, do reload.
     */
    private var skipNextResume = true

    private val errorViewCallback = object : BaseErrorView.Callback {
        override fun ctaClicked() {
            // A retry from the error view reloads the paged data from the start.
            viewModel.invalidateDataSource()
        }

        override fun messageClicked() {
            // do nothing
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPaymentItemBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view goes away; the pagingStatus observer uses binding?. so it does
        // nothing while this is null.
        binding = null
    }

    override fun onResume() {
        super.onResume()

        if (isFavouriteTab) {
            // Each resume logs a visit event, and the event name depends on the tab.
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_favourite_tab_visited")
        } else {
            AppAnalytics.trackConditionalEvent(true, true, true, "payment_recent_tab_visited")
        }

        // refresh pagination, invalidatePage
        if (!skipNextResume) {
            viewModel.invalidateDataSource()
        } else {
            // The first resume only clears the flag, so every later resume takes the invalidate
            // branch.
            skipNextResume = false
        }
    }

    override fun setupView(view: View) {
        binding!!.errorView.addCallback(errorViewCallback)
        // The view model receives the tab flag before it is asked to provide the data source.
        viewModel.init(isFavouriteTab)
        viewModel.provideDataSource()
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = adapterLazy
        }
    }

    /** Hands a page of accounts to the list. */
    suspend fun subscribeStatePage(pagingData: PagingData<*>) {
        // Callers must pass PagingData whose items are BankAccountDetail. Generic types are erased
        // at runtime, so the cast itself cannot check this.
        adapterLazy.submitData(pagingData as PagingData<BankAccountDetail>)
    }

    override fun subscribeState() {
        // Only OpenBankRemovePage events show a dialog, and only while a context is attached. Any
        // other event falls to the else branch and is ignored.
        viewModel.observeEvent.observe(viewLifecycleOwner) { event ->
            if (event is PaymentRecentAndFavouriteViewModel.Event.OpenBankRemovePage && context != null) {
        PpobUtils.showGenericConfirmation( context!!, object : DialogConfigurator {
                override fun configure(builder: GenericConfirmationDialog.Builder) {
                    builder.setTopImageId(R.drawable.alert_dialog)
                    builder.setTitle(context?.getString(R.string.remove_from_favourite_dialog_title).orEmpty())
                    builder.setMessage(context?.getString(R.string.remove_from_favourite_dialog_message).orEmpty())
                    builder.setPositiveButton(context?.getString(R.string.remove_from_favourite_dialog_positive).orEmpty(), R.color.priceTitleFreeColor) {
                        // When removeAll is true, deleteAll is called; otherwise only event.detail
                        // is removed from favourites.
                        if (event.removeAll) {
                            viewModel.deleteAll()
                        } else {
                            viewModel.removeItemFromFavourite(event.detail)
                        }
                        // The dialog closes only after the view model call has been made.
                        builder.dismiss()
                    }
                    builder.setNegativeButton(
                        positiveText = context?.getString(R.string.remove_from_favourite_dialog_negative).orEmpty(),
                        positiveColor = android.R.color.black,
                        positiveTextColor = R.color.appSecondary
                    ) {
                        // Cancelling only closes the dialog and changes nothing.
                        builder.dismiss()
                    }
                }
            })
            } else Unit
        }
        // Null emissions are skipped. Each non-null one is submitted in its own coroutine on
        // lifecycleScope, because submitData suspends.
        viewModel.productData.observe(this) { data ->
            lifecycleScope.launch {
                if (data != null) {
                    adapterLazy.submitData(data)
                }
            }
        }
        // Each status first hides the list, the error view and the shimmer, except Loading, which
        // shows the shimmer.
        // The branch below then reveals its own view. For example, Error leaves the list hidden,
        // the shimmer hidden and the error view shown. Empty leaves both list and shimmer
        // hidden.
        viewModel.pagingStatus.observe(this) { pagingStatus: PagingStatus ->
            binding?.apply {
                recyclerView.visibility = View.GONE
                errorView.visibility = View.GONE
                loadingLayout.root.visibility = if (pagingStatus is PagingStatus.Loading) View.VISIBLE else View.GONE
            }
            when (pagingStatus) {
                is PagingStatus.Loaded, PagingStatus.EmptyNextPage -> {
                    // Both Loaded and EmptyNextPage show the list.
                    binding?.recyclerView?.visibility = View.VISIBLE
                }
                is PagingStatus.Error, PagingStatus.NoInternet -> {
                    binding?.errorView?.visibility = View.VISIBLE
                }
                PagingStatus.LoadingNextPage -> {
                    // The reset above already hid the list, so while the next page loads only the
                    // shimmer is visible.
                    binding?.loadingLayout?.root?.visibility = View.VISIBLE
                }
                PagingStatus.Loading -> {
                    // nothing
                }
                PagingStatus.Empty -> {
                    // The error view stays hidden too, so Empty shows none of the three views.
                    binding?.loadingLayout?.root?.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The clicked account is not used: every click shows the same one-button dialog. Nothing
     * happens when no context is attached.
     */
    override fun onItemClicked(bankAccountDetail: BankAccountDetail) {
        context?.let {
                val configurator = object : DialogConfigurator {
                    override fun configure(builder: GenericConfirmationDialog.Builder) {
                        builder.setTopImageId(R.drawable.alert_dialog)
                        builder.setMessage(context?.getString(R.string.bank_business_not_activated_message).orEmpty())
                        builder.setPositiveButton(context?.getString(R.string.bank_business_not_activated_positive).orEmpty(), R.color.priceTitleFreeColor) {
                            builder.dismiss()
                        }
                    }
                }
                GenericConfirmationDialog.create(it, configurator).show()
        }
    }

    override fun onFavoriteChanged(bankAccountDetail: BankAccountDetail, isFavourite: Boolean) {
        if (isFavourite) {
            // Adding needs no confirmation. An account with no id is sent as an empty string.
            viewModel.addFavourite(bankAccountDetail.accountDetail?.id.orEmpty())
        } else {
            // Removal asks for confirmation first, and only the positive button calls
            // removeItemFromFavourite.
            context?.let { ctx ->
                PpobUtils.showGenericConfirmation(ctx, object : DialogConfigurator {
                    override fun configure(builder: GenericConfirmationDialog.Builder) {
                        builder.setTopImageId(R.drawable.alert_dialog)
                        builder.setTitle(context?.getString(R.string.remove_from_favourite_dialog_title).orEmpty())
                        builder.setMessage(context?.getString(R.string.remove_from_favourite_dialog_message).orEmpty())
                        builder.setPositiveButton(context?.getString(R.string.remove_from_favourite_dialog_positive).orEmpty(), R.color.priceTitleFreeColor) {
                            viewModel.removeItemFromFavourite(bankAccountDetail)
                            builder.dismiss()
                        }
                        builder.setNegativeButton(
                            positiveText = context?.getString(R.string.remove_from_favourite_dialog_negative).orEmpty(),
                            positiveColor = android.R.color.black,
                            positiveTextColor = R.color.appSecondary
                        ) {
                            builder.dismiss()
                        }
                    }
                })
            }
        }
    }

    /**
     * Opens the given url in WebviewActivity. A null url is passed through unchanged.
     */
    override fun onCtaClicked(url: String?) {
        startActivity(
            WebviewActivity.createIntent(
                context,
                url,
                ""
            )
        )
    }

    /**
     * This callback logs a bank-selected event and then opens PaymentInputPageActivity for the
     * account.
     */
    override fun onRemoveRequested(bankAccountDetail: BankAccountDetail) {
        AppAnalytics.logEventWithProps("payment_recipient_bank_selected", AppAnalytics.PropBuilder().apply {
            putValue("type", "out")
            // entry_point records which tab the selection came from.
            putValue("entry_point", if (isFavouriteTab) {
                "favourite"
            } else {
                "recent"
            })
        },
            true,
            true
        )
        Intent(requireContext(), PaymentInputPageActivity::class.java).apply {
            putExtra("bank_account_detail", bankAccountDetail)
            // The cast to Serializable picks that putExtra overload, so customerBalance is put as
            // an explicit null.
            putExtra("customerBalance", null as Serializable?)
            startActivity(this)
        }
    }
}
