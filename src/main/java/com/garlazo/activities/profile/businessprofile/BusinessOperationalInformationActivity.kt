/*
 * Hosts the business operational-information form for one book and links it to the address picker.
 * onCreate chooses the book id and adds the form fragment. The shared
 * DetailedBusinessFormViewModel asks for an address through its state, which opens
 * BusinessAddressActivity with request code 1133. The address that comes back in onActivityResult
 * is passed to the view model. The window draws edge to edge, and the root is padded by the
 * system-bar insets.
 */
package com.garlazo.activities.profile.businessprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.view.BusinessAddressActivity
import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel
import com.garlazo.activities.profile.summary.view.BusinessOperationalInformationFragment
import com.garlazo.database.entity.BookEntity
import com.garlazo.databinding.ActivityBusinessOperationInformationBinding
import com.garlazo.session.User
import com.garlazo.ui_component.R
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BusinessOperationalInformationActivity : Hilt_BusinessOperationalInformationActivity() {
    private val viewModel: DetailedBusinessFormViewModel by viewModels()
    private var bookId: String = ""
    private lateinit var binding: ActivityBusinessOperationInformationBinding
    private var bookEntity: BookEntity? = null


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 1133 that carries an address extra is used. A
        // cancelled picker or a missing address leaves the view model unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 1133 && data != null) {
            val address = data.getParcelableExtra<Address>("address")
            address?.let {
                viewModel.setBusinessAddress(address)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // An intent without the book_id extra falls back to User.getBusinessId(). An extra that is
        // present but null gives an empty id.
        if (intent.hasExtra(BOOK_ID)) {
            bookId = intent.getStringExtra(BOOK_ID) ?: ""
        } else {
            bookId = User.getBusinessId()
        }

        // On recreation the fragment manager restores the fragment by itself, so adding it again
        // here would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(
                    R.id.main_container,
                    BusinessOperationalInformationFragment.instance(
                        bookId,
                        isFromProfileTab = true
                    ),
                    null,
                )
                commit()
            }
        }
    }

    override fun setViewBinding() {
        binding = ActivityBusinessOperationInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun setupView() {
        // Because setDecorFitsSystemWindows is false, content would otherwise run under the status
        // and navigation bars. Padding the root by their insets keeps it clear, and returning
        // windowInsets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(insets.left, insets.top, insets.right, insets.bottom)
            windowInsets
        }
    }

    override fun subscribeState() {
        viewModel.state.observe(this) {
            // The event is taken once, so a recreated screen re-observing the kept state does not
            // open the address screen again.
            when (it.getContentIfNotHandled()) {
                // The address screen opens with saveOnFullFlow = false. The picked address comes back
                // through onActivityResult and goes to the view model.
                DetailedBusinessFormViewModel.State.OpenAddressFlow -> {
                    startActivityForResult(
                        BusinessAddressActivity.createIntent(
                            this,
                            saveOnFullFlow = false,
                            entryPoint = "business_profile"
                        ), 1133
                    )
                }
                // A null content means the event was already handled, so nothing happens.
                null -> {}
            }
        }
    }

    companion object {
        /**
         * createIntent writes this key and onCreate reads it, so both must use the same value.
         */
        private val BOOK_ID = "book_id"

        fun createIntent(origin: Context?, bookId: String): Intent {
            return Intent(origin, BusinessOperationalInformationActivity::class.java).apply {
                putExtra(BOOK_ID, bookId)
            }
        }
    }
}
