/*
 * Shows a searchable bank list and returns the tapped bank to the caller. Intent extras are read
 * lazily: the VA flag and VA bank code go to the view model during setup, while the transaction
 * amount is read later by the list handler to filter banks. View model events and the bank list
 * are observed through separate handler objects that write into this activity's binding and
 * adapter.
 */
package com.garlazo.payments.selectbank

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlazo.R
import com.garlazo.databinding.ActivitySelectBankBinding
import com.garlazo.payments.adapters.BankListAdapter
import com.garlazo.utils.afterTextChanged
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelectBankActivity : Hilt_SelectBankActivity() {

    val viewModel: SelectPayMethodViewModel by viewModels()

    private val isVaBank by lazy {
        intent.getBooleanExtra(QrContract.QRS_FLAG, false)
    }

    private val vaBankCode by lazy {
        intent.getStringExtra(QrContract.VA_BANK_CODE).orEmpty()
    }


    lateinit var binding: ActivitySelectBankBinding
    lateinit var adapter: BankListAdapter

    val transactionAmount by lazy {
        // Any Number extra is accepted; a missing or non-numeric extra becomes 0, which the list
        // handler treats as no amount filter.
        intent?.getSerializableExtra(QrContract.TRANSACTION_AMOUNT) as? Number ?: 0
    }

    override fun setViewBinding() {
        // Content draws behind the system bars, so the insets listener below has to add the top
        // padding back.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = ActivitySelectBankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Only the top padding is set, taken from the combined system-bar and cutout insets; other
        // sides keep their padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            view.updatePadding(
                top = insets.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout()
                ).top
            )
            insets
        }
        adapter = BankListAdapter(BankClickHandler(this))
        binding.bankList.layoutManager = LinearLayoutManager(this)
        binding.bankList.adapter = adapter
        viewModel.setVaBank(isVaBank, vaBankCode)

        binding.toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)

        binding.toolbar.setNavigationOnClickListener {
            finish()
        }

        binding.searchEditText.afterTextChanged(SearchTextHandler(this))

        binding.backImage.setOnClickListener {
            // Both the field and the view model query are reset.
            binding.searchEditText.setText("")
            viewModel.setQuery("")
        }
    }

    override fun subscribeState() {
        // Both handlers write into binding and adapter, so those must be initialized before the
        // first emission reaches them.
        viewModel.observeEvent.observe(this, SelectBankEventHandler(this))
        viewModel.banks.observe(this, BankListHandler(this))
    }

    companion object {
        const val BANK_RESULT = "bankResult"
    }

}
