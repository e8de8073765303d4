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
import com.garlazo.R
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

    companion object

    lateinit var binding: ActivitySearchPaymentItemBinding

    val viewModel: SearchBankAccountItemViewModel by viewModels()

    val adapter by lazy { PaymentBankAccountItemAdapter(this) }

    override fun setViewBinding() {
        // Content is drawn edge-to-edge from here on. The insets listener in setupView pads the
        // root so nothing sits under the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySearchPaymentItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        with(binding.layoutTitle) {
            tvTitle.text = getString(2131954406)
            rightIcon.setGone()
            rightText.setGone()
            toolbar.navigationIcon = ContextCompat.getDrawable(this@SearchBankAccountActivity, 2131231603)
            toolbar.setNavigationOnClickListener { onBackPressed() }
            // The 500 ms debounce keeps a double tap from going back twice.
            backButton.setSingleClickListener(500L) { onBackPressed() }
        }
        // Pad the edge-to-edge content so it stays clear of the system bars
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
        // A query reaches the view model only after a 2000 ms pause in typing, not on every
        // keystroke.
        binding.searchView.editText?.setupForSearch(lifecycleScope, 2000L, false) { query ->
            viewModel.setQuery(query)
        }
        viewModel.providePagingSource()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = this@SearchBankAccountActivity.adapter
        }
    }

    override fun subscribeState() {
        viewModel.observeEvent.observe(this) { events ->
            when(events) {
                is SearchBankAccountItemViewModel.Event.ShowBottomSheet -> {
                    showSnackBarError(events.message)
                }
                else -> {}
            }
        }
        viewModel.productData.observe(this) { pagingData ->
            lifecycleScope.launch {
                if (pagingData != null) {
                    adapter.submitData(pagingData)
                }
            }
        }
        viewModel.pagingStatus.observe(this) { pagingStatus ->
            when (pagingStatus) {
                PagingStatus.Failed -> {
                    // Retry reloads the failed page. The error snackbar stays until a Success
                    // status hides it.
                    val clickListener = { viewModel.retry(); }
                    showSnackErrorLayout(clickListener)
                }
                PagingStatus.Success -> {
                    hideErrorSnackbar()
                }
                else -> {}
            }
        }
    }

    override fun onRemoveRequested(item: BankAccountDetail) {
        GenericConfirmationDialog.build(
            context = this,
            configurator = {
                title = getString(R.string.removeAccountTitle)
                description = getString(R.string.removeAccount)
                positiveText = getString(2131954401)
                positiveBackgroundTintColor = ContextCompat.getColor(this@SearchBankAccountActivity, 2131100925)
                onPositiveClicked {
                    viewModel.deleteBankAccount(item)
                }
                negativeText = getString(2131952655)
            }
        ).also {
            it.show()
        }
    }

    override fun onItemClicked(item: BankAccountDetail) {
        AppAnalytics
            .PropBuilder()
            .putValue("payment_type", "out")
            .putValue("entry_point", "search")
            .let { props ->
                AppAnalytics.logEventWithProps("payment_recipient_bank_selected", props, true, true)
            }
        val intent = Intent(this, PaymentInputPageActivity::class.java)
        intent.putExtra("bank_account_detail", item)
        // The cast picks the Serializable overload of putExtra, which a bare null could not
        // resolve. The input page gets an explicit null balance.
        intent.putExtra("customerBalance", null as Serializable?)
        startActivity(intent)
    }

    override fun onFavoriteChanged(item: BankAccountDetail, isFavourite: Boolean) {
        // Adding a favourite happens at once and is keyed by account id. Removing needs
        // confirmation and is keyed by masked number. Either key becomes an empty string when
        // missing.
        if (isFavourite) {
            viewModel.addFavourite(item.accountDetail?.id ?: "")
        } else {
            PpobUtils.showGenericConfirmation(
                this,
                {
                    viewModel.removeFavourite(item.accountDetail?.maskedNumber ?: "")
                }
            )
        }
    }

    override fun onCtaClicked(link: String?) {
       startActivity(WebviewActivity.createIntent(this, link, ""))
    }
}
