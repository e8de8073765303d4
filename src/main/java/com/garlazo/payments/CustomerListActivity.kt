/*
 * Customer selection screen driven by intent extras: an entry point string, a phone-mode flag and
 * a payment type. It binds CustomerListViewModel and picks one of two adapters by the phone flag.
 * Both the full and filtered customer streams feed that adapter, so whichever emitted last is
 * shown. If contacts permission is missing, onCreate requests it with code 323. A matching grant
 * in onRequestPermissionsResult makes the view model load contacts.
 */
package com.garlazo.payments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.garlazo.R
import com.garlazo.activities.expense.ActivityClickListener
import com.garlazo.activities.pos.viewmodel.PosCustomerSelectFunction
import com.garlazo.activities.superclasses.AppActivity
import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PermissionConst
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.databinding.ActivityCustomerListBinding
import com.garlazo.payments.adapters.CustomerListAdapter
import com.garlazo.payments.adapters.CustomerPhoneListAdapter
import com.garlazo.payments.viewmodels.CustomerListViewModel
import com.garlazo.payments.viewmodels.CustomerViewModelFactory
import com.garlazo.session.User
import com.garlazo.utils.NotificationUtils
import com.garlazo.utils.PermissonUtil

/**
 * Customer selector screen
 */
class CustomerListActivity : AppActivity() {
    /**
     * The factory scopes the view model to the current user's business id.
     */
    val viewModel: CustomerListViewModel by viewModels {
        CustomerViewModelFactory(CustomerRepository.getInstance(applicationContext), User.getBusinessId())
    }
    lateinit var binding: ActivityCustomerListBinding

    /**
     * Read on first access; null when the extra is absent.
     */
    val paymentFlow: String? by lazy {
        intent.getStringExtra("key_entry_point")
    }

    /**
     * False unless the intent set the flag, as createIntent does.
     */
    val isPhone: Boolean by lazy {
        intent.getBooleanExtra("key_is_phone", false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Drawing behind the system bars is why the insets listener below must pad the toolbar
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_list)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // Toolbar grows by the top system bar inset so its content stays below the status bar
        val tbHeight = binding.toolbar.layoutParams.height
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val topInset = insets.getInsetsIgnoringVisibility(
                WindowInsetsCompat.Type.systemBars()
            ).top
            binding.toolbar.updatePadding(top = topInset)

            binding.toolbar.updateLayoutParams<ViewGroup.LayoutParams> {
                height = tbHeight + topInset
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }

        // Only the exact entry point "pembayaran" counts as the payment flow.
        val isPaymentFlow = paymentFlow == "pembayaran"

        // The string extra is tried first: "1" gives 1 and "abc" gives DEFAULT_VALUE. With no
        // string extra the int extra is read, defaulting to DEFAULT_VALUE.
        val paymentType = try {
            val paymentTypeString = intent.getStringExtra("key_payment_type")
            if (paymentTypeString == null) {
                intent.getIntExtra("key_payment_type", DEFAULT_VALUE)
            } else {
                try {
                    paymentTypeString.toInt()
                } catch (e: Exception) {
                    DEFAULT_VALUE
                }
            }
        } catch (e: Exception) {
            // Any other failure logs an analytics event with the exception text, shows the generic
            // error toast and finishes the activity.
            val propBuilder = AppAnalytics.PropBuilder()
            propBuilder.putValue("exception", e.toString())
            AppAnalytics.logEventWithProps("payment_create_cst_error", propBuilder, true, true)
            NotificationUtils.showToast(resources.getString(R.string.default_error_message))
            e.printStackTrace()
            finish()
        }

        // Phone mode hides the content group and uses the phone adapter.
        if (isPhone) {
            val adapter = CustomerPhoneListAdapter(PaymentCallback(this, 0))
            binding.contentGroup.visibility = View.GONE

            binding.customerList.adapter = adapter
            viewModel.customers.observe(this, Observer {
                // updateAll replaces the adapter's whole list on each emission.
                adapter.updateAll(it)
            })

            viewModel.filteredCustomers.observe(this, Observer { customer ->
                adapter.updateAll(customer)
            })
        } else  {
            // The selection handler is told whether this is the payment flow.
            val instance = PosCustomerSelectFunction(isPaymentFlow, this)
            val listener = CustomerListAdapter.OnCustomerClickListener(instance)
            val adapter = CustomerListAdapter(listener)
            binding.customerList.adapter = adapter
            viewModel.customers.observe(this, Observer { customer ->
                adapter.updateAll(customer)
            })
            viewModel.filteredCustomers.observe(this, Observer { customerData ->
                adapter.updateAll(customerData)
            })
        }
        setUpToolbarWithHomeUp(binding.toolbar)

        // Tapping the empty view uses the same payment-flow flag as the selection handler.
        val emptyviewAddListener = ActivityClickListener(this, isPaymentFlow, 4)
        binding.emptyView.setOnClickListener(emptyviewAddListener)


        // The request code 323 must match the check in onRequestPermissionsResult.
        if (!PermissonUtil.hasContactsPermission()) {
            AppAnalytics.trackConditionalEvent(true, true, true, "request_contact_permission")
            ActivityCompat.requestPermissions(
                this,
                PermissionConst.contactPermissions,
                323
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for other request codes, and those on devices below API 23, are ignored.
        if (requestCode != 323 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        // Permission is re-checked through PermissonUtil instead of reading grantResults.
        if (PermissonUtil.hasContactsPermission()) {
            viewModel.loadContacts()
            return
        }
        // Denial only shows a toast; the screen stays open.
        Toast.makeText(this, getString(R.string.no_permission), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Fallback payment type when the extra is missing or not a number.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Builds the intent that opens the list in phone contact mode.
         */
        fun createIntent(context: Context, entry: String): Intent {
            val intent = Intent(context, CustomerListActivity::class.java)
            // The payment type is stored as the string "1", which onCreate parses back with toInt.
            intent.putExtras(bundleOf(
                "key_payment_type" to 1.toString(),
                "key_entry_point" to entry,
                "key_is_phone" to true))
            return intent
        }
    }
}
