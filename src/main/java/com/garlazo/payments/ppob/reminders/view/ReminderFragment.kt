/*
 * Shows a paged list of PPOB reminders and routes each tapped item by its status. setupView sets
 * up the activity-scoped ReminderViewModel with six statuses, creates its paging source and
 * attaches the adapter. subscribeState then feeds PagingData into the adapter and opens a
 * ReminderBottomSheet for each BillCheck event. The paging status switches the error view between
 * loading and hidden. The binding exists only between onCreateView and onDestroyView, so setupView
 * must run in that window.
 */
package com.garlazo.payments.ppob.reminders.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.activities.superclasses.BaseFragment
import com.garlazo.databinding.FragmentReminderBinding
import com.garlazo.payments.PaymentDownBottomSheet
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.reminders.adapter.ReminderItemAdapter
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderFilterViewModel
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setScopedClickListener
import kotlinx.coroutines.launch

class ReminderFragment : BaseFragment(), PaymentDownBottomSheet.PaymentDownBsListener {

    /**
     * Non-null only while the view exists. setupView dereferences it with !!, while observers use
     * ?. because they can still fire after the view is gone.
     */
    private var binding: FragmentReminderBinding? = null
    /**
     * Activity-scoped, so it is shared with any other fragment of the same activity that asks for
     * ReminderViewModel.
     */
    private val reminderViewModel by activityViewModels<ReminderViewModel>()
    private val reminderFilterViewModel by activityViewModels<ReminderFilterViewModel>()
    private var filterResponse: ReminderFilterResponse? = null
    /**
     * Created on first use. Its item callback is clickAction.
     */
    private val reminderProductAdapter by lazy {
        ReminderItemAdapter(::clickAction, false)
    }

    /**
     * Statuses not listed here are ignored, and an item with a null id does nothing in the
     * bill-check and checkout branches.
     */
    private fun clickAction(data: RemindersItem) {
        when (data.status) {
            "ELIGIBLE_FOR_REMINDER",
            "REMINDER_BILL_CHECKED" -> {
                // When isFeatureAllowed("PPOB") returns true, the KYC/KYB sheet is shown instead
                // and checkBill is not called. Here checkBill gets 0, while REMINDER_SENT passes
                // 1.
                if (PaymentUtils.isFeatureAllowed("PPOB"))
                    PaymentUtils.showKycKybBottomSheet(childFragmentManager, "ppob")
                else
                    data.id?.let { reminderViewModel.checkBill(it, 0) }
            }
            "REMINDER_ORDER_EXPIRED", "REMINDER_ORDER_FAILED" -> {
                if (PaymentUtils.isFeatureAllowed("PPOB"))
                    PaymentUtils.showKycKybBottomSheet(childFragmentManager, "ppob")
                else
                    data.id?.let {
                        // A missing product or selling price gives a selling price of 0. With a
                        // null product, itemPrice becomes the string "null".
                        reminderViewModel.checkout(
                            it, sellingPrice = data.product?.sellingPrice.orZero(),
                            itemPrice = data.product?.itemPrice.toString(), isReminderSent = true, category = data.product?.category
                        )
                    }
            }
            "REMINDER_SENT" -> {
                if (PaymentUtils.isFeatureAllowed("PPOB"))
                    PaymentUtils.showKycKybBottomSheet(childFragmentManager, "ppob")
                else
                    data.id?.let { reminderViewModel.checkBill(it, 1) }
            }
            "REMINDER_ORDER_CREATED" -> {
                // Needs no feature check. createdOrderId is passed as it is, even if null.
                startActivity(
                    PaymentHistoryDetailsActivity.createIntentWithDefaults(
                        requireContext(),
                        orderId = data.createdOrderId,
                        category = data.product?.category,
                        source = "ppob_reminders"
                    )
                )
            }
        }
    }

    private val errorViewCallBack = object : BaseErrorView.Callback {
        override fun messageClicked() {
        }

        override fun ctaClicked() {
            // Retry invalidates the data source so the paged list reloads.
            reminderViewModel.invalidateDataSource()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReminderBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Calls super first, then drops the binding so it does not outlive the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupView(view: View) {

        // Each of these six statuses has a matching branch in clickAction.
        val selectedFilters = listOf(
            "ELIGIBLE_FOR_REMINDER",
            "REMINDER_BILL_CHECKED",
            "REMINDER_SENT",
            "REMINDER_ORDER_CREATED",
            "REMINDER_ORDER_EXPIRED",
            "REMINDER_ORDER_FAILED"
        )
        // Runs on every setupView, so each new view re-inits the shared view model with the same
        // status filter before a paging source is provided.
        reminderViewModel.init(hashMapOf("status" to selectedFilters))
        reminderViewModel.providePagingSource()

        binding!!.apply {
            errorView.addCallback(errorViewCallBack)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(context)
                itemAnimator = DefaultItemAnimator()
                adapter = reminderProductAdapter
            }

            layoutSearch.searchInput.setScopedClickListener(lifecycleScope) {
            }
            reminderViewModel.getFilter()

            layoutSearch.searchButton.setSingleClickListener(500L) {

            }

        }
    }

    override fun subscribeState() {
        reminderFilterViewModel.observeFilterList.observe(this) {
        }
        // Null PagingData is skipped. Each non-null value is submitted in its own coroutine on the
        // fragment's lifecycleScope.
        reminderViewModel.productData.observe(this) {
            // PagingData has to be submitted from a coroutine
            lifecycleScope.launch {
                if (it != null) {
                    reminderProductAdapter.submitData(it)
                }
            }
        }
        // Every BillCheck event builds a new sheet that carries the bill response and the source
        // int. Other event types are ignored.
        reminderViewModel.observeEvent.observe(this) {
            // a checked bill opens its reminder sheet (remind, or create its order)
            if (it is ReminderViewModel.Event.BillCheck) ReminderBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable(ReminderBottomSheet.ARG_CHECK_BILL_RESPONSE, it.billResponse)
                    putInt(ReminderBottomSheet.ARG_SOURCE, it.source)
                }
            }.show(childFragmentManager, "reminder_bottom_sheet")
        }
        // Loading shows the error view in its loading mode with the "Loading..." message, and
        // every other status hides it.
        reminderViewModel.pagingStatus.observe(this) {
            if (it is PagingStatus.Loading) {
                binding?.apply {
                    errorView.show(BaseErrorView.TYPE_LOADING, BaseErrorView.Config(null, message = "Loading..."))
                }
            } else {
                binding?.errorView?.hide()
            }
        }
    }

    override fun onButtonClicked() {
    }

}
