/*
 * Screen for searching saved bank accounts, shown as a paged list that reloads as the search text
 * changes. setupView draws edge to edge and pads for the system bars, forwards typed queries to
 * the view model and attaches the adapter. subscribeState pushes paging data into the adapter,
 * shows view model toasts as snackbars, and keeps an error snackbar with a retry action up while
 * loading fails. As the item callback, the activity confirms removals, toggles favourites, opens
 * the payment input page for a picked account and opens CTA links in a web view. Besides binding,
 * view model and adapter, errorSnackbar is the only state kept here.
 */
package com.garlazo.payments.core.view

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.garlazo.R
import com.garlazo.dialogs.DialogConfigurator
import com.garlazo.activities.WebviewActivity
import com.garlazo.activities.superclasses.BaseActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ActivitySearchPaymentItemBinding
import com.garlazo.dialogs.GenericConfirmationDialog
import com.garlazo.payments.core.adapter.PaymentBankAccountItemAdapter
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.viewmodel.SearchBankAccountItemViewModel
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.widget.BankAccountDetailView
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setupForSearch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.io.Serializable

/**
 * Activity to search bank accounts.
 */
@AndroidEntryPoint
class SearchBankAccountActivity : Hilt_SearchBankAccountActivity(), BankAccountDetailView.Callback {

    companion object {}

    /**
     * Set in setViewBinding; every other member reads it, so setViewBinding must run first.
     */
    lateinit var binding: ActivitySearchPaymentItemBinding

    val viewModel: SearchBankAccountItemViewModel by viewModels()

    /**
     * Created on first use, which happens in setupView.
     */
    val adapter by lazy { PaymentBankAccountItemAdapter(false, this, true) }

    override fun setViewBinding() {
        // Lets content draw behind the system bars; the insets listener below then pads the root
        // so that nothing sits under them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySearchPaymentItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        with(binding.layoutTitle) {
            tvTitle.text = getString(R.string.search_bank_account_tv_title)
            rightIcon.setGone()
            rightText.setGone()
            toolbar.navigationIcon = ContextCompat.getDrawable(this@SearchBankAccountActivity, R.drawable.search_bank_account_navigation_icon)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            backButton.setSingleClickListener(500L) { onBackPressed() }
        }
        // Pad the edge-to-edge content so it stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding is recomputed on each insets change. For example, a 24px status bar and a
            // 48px navigation bar give a top padding of 24 and a bottom padding of 48.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // Typed text goes through setupForSearch with 2000L and false as given, and each resulting
        // query is passed to changeQueryText.
        binding.searchView.editText?.setupForSearch(lifecycleScope, 2000L, false) { query ->
            viewModel.changeQueryText(query)
        }
        // Asks the view model to provide its paging source before the list is attached.
        viewModel.providePagingSource()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = this@SearchBankAccountActivity.adapter
        }
    }

    override fun subscribeState() {
        // Only ShowToast is handled; its text is the event's message, or its string resource when
        // the message is null.
        viewModel.observeEvent.observe(this) { events ->
            when(events) {
                is SearchBankAccountItemViewModel.Event.ShowToast -> {
                    showSnackBarError(events.message ?: getString(events.stringId))
                }
                else -> {}
            }
        }
        // submitData suspends, so it runs in lifecycleScope. A null page set is ignored and the
        // list keeps what it already shows.
        viewModel.productData.observe(this) { pagingData ->
            lifecycleScope.launch {
                if (pagingData != null) {
                    adapter.submitData(pagingData)
                }
            }
        }
        // Error and NoInternet both show the indefinite retry snackbar, and retry invalidates the
        // data source so paging loads again. Loaded removes the snackbar; any other status leaves
        // it as it is.
        viewModel.pagingStatus.observe(this) { pagingStatus ->
            when (pagingStatus) {
                is PagingStatus.Error, PagingStatus.NoInternet -> {
                    // The trailing Unit makes the lambda a () -> Unit, matching the parameter of
                    // showSnackErrorLayout.
                    val clickListener = { viewModel.invalidateDataSource(); Unit }
                    showSnackErrorLayout(clickListener)
                }
                is PagingStatus.Loaded -> {
                    hideErrorSnackbar()
                }
                else -> {}
            }
        }
    }

    override fun onRemoveRequested(item: BankAccountDetail) {
        // Removal happens only on the positive button. It passes the account id, or an empty
        // string when the id is missing, to deleteBankAccount. Both buttons close the dialog.
        GenericConfirmationDialog.create(this, object : DialogConfigurator {
            override fun configure(builder: GenericConfirmationDialog.Builder) {
                builder.setTitle(getString(R.string.removeAccountTitle))
                builder.setMessage(getString(R.string.removeAccount))
                builder.setPositiveButton(getString(R.string.search_bank_account_text_2), R.color.search_bank_account_color) {
                    viewModel.deleteBankAccount(item.accountDetail?.id.orEmpty())
                    builder.dismiss()
                }
                builder.setNegativeButton(getString(R.string.search_bank_account_text), 0, 0) { builder.dismiss() }
            }
        }).also {
            it.show()
        }
    }

    override fun onItemClicked(item: BankAccountDetail) {
        // Logs the recipient selection as an outgoing payment from search before navigating.
        AppAnalytics
            .PropBuilder()
            .putValue("payment_type", "out")
            .putValue("entry_point", "search")
            .let { props ->
                AppAnalytics.logEventWithProps("payment_recipient_bank_selected", props, true, true)
            }
        // The picked account is passed whole under bank_account_detail.
        val intent = Intent(this, PaymentInputPageActivity::class.java)
        intent.putExtra("bank_account_detail", item)
        // The cast picks the Serializable overload of putExtra, so the extra is stored explicitly
        // as null.
        intent.putExtra("customerBalance", null as Serializable?)
        startActivity(intent)
    }

    override fun onFavoriteChanged(item: BankAccountDetail, isFavourite: Boolean) {
        // Adding a favourite happens at once and is keyed by account id. Removing needs
        // confirmation and is also keyed by account id. The key becomes an empty string when
        // missing.
        if (isFavourite) {
            viewModel.addFavourite(item.accountDetail?.id ?: "")
        } else {
            PpobUtils.showGenericConfirmation(
                this,
                {
                    viewModel.deleteFavourite(item.accountDetail?.id ?: "")
                }
            )
        }
    }

    /**
     * Held so the indefinite snackbar can be dismissed later; it is null once hideErrorSnackbar
     * has run.
     */
    private var errorSnackbar: Snackbar? = null

    /** Keeps a load error on screen with a retry action until [hideErrorSnackbar]. */
    private fun showSnackErrorLayout(onRetry: () -> Unit) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed, unlike the short
        // messages from showSnackBarError.
        errorSnackbar = Snackbar.make(binding.root, getString(R.string.error), Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.retry)) { onRetry() }
            .also { it.show() }
    }

    private fun hideErrorSnackbar() {
        errorSnackbar?.dismiss()
        errorSnackbar = null
    }

    /**
     * A short-lived message for view model toasts, kept separate from errorSnackbar.
     */
    private fun showSnackBarError(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onCtaClicked(link: String?) {
       // The CTA link, which may be null, is opened in WebviewActivity.
       startActivity(WebviewActivity.createIntent(this, link, ""))
    }
}
