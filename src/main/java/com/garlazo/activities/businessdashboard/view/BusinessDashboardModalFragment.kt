/*
 * Shows a capital summary card for the current business, built around the "Penambahan Modal" cash
 * category. onMonthChange is the single refresh path. If the category id is missing, it switches
 * the layout to an empty state with a help button. Otherwise it renders an HTML sentence from the
 * category's first transaction date and total amount, and wires a label that opens a history
 * bottom sheet. setupView runs onMonthChange once, and the shared activity view model triggers it
 * again on every OnMonthChange event. All data is read synchronously from CashRepository and
 * TransactionRepository, keyed by User.getBusinessId().
 */
package com.garlazo.activities.businessdashboard.view

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garlazo.R
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.businessdashboard.viewmodel.BusinessDashboardMainViewModel
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.databinding.FragmentProductDashboardModalBinding
import com.garlazo.session.User
import com.garlazo.ui.component.bottomsheet.BottomSheetDataHolder
import com.garlazo.ui.component.bottomsheet.BottomsheetList
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessDashboardModalFragment: Hilt_BusinessDashboardModalFragment(){
    /**
     * Scoped to the host activity, so state emitted there by the activity or sibling fragments
     * reaches this fragment.
     */
    private val viewModel: BusinessDashboardMainViewModel by activityViewModels()
    /**
     * Assigned in onCreateView; every view method reads it, so calling them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentProductDashboardModalBinding

    override fun subscribeState() {
        // Both streams are checked the same way: only OnMonthChange content causes a refresh, and
        // any other state is ignored. The fragment itself is the lifecycle owner.
        viewModel.state.observe(this) {
            if (it.peekContent() is BusinessDashboardMainViewModel.State.OnMonthChange) {
                onMonthChange()
            }
        }
        viewModel.monthState.observe(this) {
            if (it.peekContent() is BusinessDashboardMainViewModel.State.OnMonthChange) {
                onMonthChange()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentProductDashboardModalBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    fun selectedMonthEndDate():String{
        // Casts the host activity, so this throws ClassCastException if the fragment is attached
        // to any other activity.
        return (activity as BusinessDashboardMainActivity).getMonthEndDate()
    }

    fun selectedMonthStartDate():String{
        return (activity as BusinessDashboardMainActivity).getMonthStartDate()
    }

    override fun setupView(view: View) {
       onMonthChange()
    }

    /**
     * Inverse of showEmptyState. It is needed because the same view can flip between the two
     * states on later month changes.
     */
    private fun activateNormalState(){
        binding.divider.visibility = View.VISIBLE
        binding.textLabel.visibility = View.VISIBLE
        binding.emptyInfo.layoutEmptyState.visibility = View.GONE
    }

    /**
     * Returns null when the repository has no first date for the category, and onMonthChange then
     * skips setting the sentence.
     */
    private fun getStartDate(): String?{
        TransactionRepository.getInstance(context)
            .getFirstTransactionDateForCategory(User.getBusinessId(), "Penambahan Modal")?.let {
                return DateTimeUtils.formatDateShortMonth(it)
            }
        return null
    }

    private fun getTransactionAmount(): Double{
        // A null total becomes 0.0, so the sentence shows a zero amount instead of failing.
        return TransactionRepository.getInstance(context)
            .getTransactionAmountForCategory(User.getBusinessId(), "Penambahan Modal")?.toDouble() ?: 0.0
    }
    private fun onMonthChange() {
        val categoryName = "Penambahan Modal"
        val cashRepository = CashRepository.getInstance(context)
        val categoryId = cashRepository.getCategoryIdByName(User.getBusinessId(), categoryName)
        // A null or empty id both mean the category does not exist for this business.
        if (categoryId == null || categoryId.isEmpty()) {
            //empty state
            showEmptyState()
        } else {
            //normal
            activateNormalState()
            // The text is set only when a start date exists; otherwise textView keeps whatever
            // text it already had.
            getStartDate()?.let {
                // API 24 and above use the flag-taking fromHtml overload; older versions only have
                // the single-argument one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // The string resource takes two format arguments: the formatted start date and
                    // the currency-formatted total.
                    binding.textView.text =
                        Html.fromHtml(
                            getString(
                                R.string.modal_text_on_grown_modal,
                                getStartDate(),
                                Utility.formatCurrencyOrZero(getTransactionAmount())
                            ),
                            Html.FROM_HTML_MODE_LEGACY
                        )
                } else {
                    binding.textView.text = Html.fromHtml(
                        getString(
                            R.string.modal_text_on_grown_modal,
                            getStartDate(),
                            Utility.formatCurrencyOrZero(getTransactionAmount())
                        )
                    )
                }
            }
            // Re-registered on every refresh with the current categoryId, passing a 500L interval
            // to setSingleClickListener.
            binding.textLabel.setSingleClickListener(500L) { showModalHistory(categoryId) }
        }
    }

    internal fun showModalHistory(categoryId: String) {
                // Builds one BottomSheetDataHolder per transaction, with its id, formatted amount,
                // fixed title, short-month date and an image address. An empty result still opens
                // the sheet with an empty list.
                val modalsCategory = CashRepository.getInstance(context).getAllCategoryTransactions(
                    categoryId,
                    User.getBusinessId()
                )
                val dataList: ArrayList<BottomSheetDataHolder> = ArrayList()
                for (item in modalsCategory) {
                    dataList.add(
                        BottomSheetDataHolder(
                            item.cashTransactionId,
                            Utility.formatCurrencyOrZero(
                                item.amount
                            ),
                            "Penambahan Modal",
                            DateTimeUtils.formatDateShortMonth(item.date),
                            "https://i.ibb.co/8XxfqR5/penambahan.webp"
                        )
                    )
                }
                val bottomsheetList =
                    BottomsheetList(
                        dataList,
                        dataList,
                        "Riwayat Modal",
                        "",
                        true
                    )
                // Shown through childFragmentManager, so the sheet belongs to this fragment rather
                // than the activity.
                bottomsheetList.show(
                    childFragmentManager,
                    "tag"
                )
    }

    private fun showEmptyState() {
        // INVISIBLE rather than GONE keeps the divider and label taking up layout space while
        // hidden.
        binding.divider.visibility = View.INVISIBLE
        binding.textLabel.visibility = View.INVISIBLE
        binding.emptyInfo.layoutEmptyState.visibility = View.VISIBLE

        binding.emptyInfo.tvTitle.text = "Apa itu modal?"
        binding.emptyInfo.tvDescription.text = "Modal adalah uang pribadi, Investor, atau pinjaman bank yang kamu gunakan untuk menjalankan usaha."
        binding.emptyInfo.btnAction.text = "Cara Catat Modal"
        binding.textView.text = "Catatan modal kamu belum ada. Ayo catat modal kamu sekarang"

        binding.emptyInfo.btnAction.setSingleClickListener(500L) {
            openHelpCenterUrl()
        }
    }

    private fun openHelpCenterUrl() {
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // button is clicked.
        startActivity(
            WebviewActivity.createIntent(
                requireContext(),
                "https://helpcenter.example/hc/id-id/articles/4414366158351",
                "Pusat Bantuan Juragan"
            )
        )
    }

    companion object {
        private const val PRODUCT_DASHBOARD_MODAL_FRAGMENT = "product_dashboard_modal_fragment"

        /**
         * Returns a fragment with an empty arguments Bundle, not an Intent; nothing in this class
         * reads those arguments.
         */
        fun createIntent() = BusinessDashboardModalFragment().apply {
            arguments = Bundle()
        }
    }
}
