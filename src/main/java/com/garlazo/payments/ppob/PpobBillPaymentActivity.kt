package com.garlazo.payments.ppob

// The bill payment step that the bill details sheet and the internet and TV cable form open. It was
// missing from the first commit; written from its two callers: an order goes on to the PPOB order
// form, which checks it out, and a payment link opens in the web view. Either screen's result is
// handed back to the caller, which refreshes its lists on it.

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.garlazo.activities.WebviewActivity
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity

class PpobBillPaymentActivity : AppCompatActivity() {

    private val paymentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            setResult(result.resultCode, result.data)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the payment screen is already open and its result still comes back.
        if (savedInstanceState != null) return
        val orderResponse = intent.getParcelableExtra<FinproOrderResponse>(ORDER_RESPONSE)
        val href = intent.getStringExtra(HREF).orEmpty()
        when {
            orderResponse != null ->
                paymentLauncher.launch(PpobOrderFormActivity.createIntent(this, orderResponse))
            href.isNotBlank() ->
                paymentLauncher.launch(
                    WebviewActivity.createIntent(this, href, intent.getStringExtra(SELECTED_PRODUCT))
                )
            else -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        }
    }

    companion object {
        private const val ORDER_RESPONSE = "order_response"
        private const val HREF = "href"
        private const val SELECTED_PRODUCT = "selected_product"
        private const val EULA_API_FLOW_ENABLED = "eula_api_flow_enabled"

        fun getNewIntent(context: Context, orderResponse: FinproOrderResponse?): Intent =
            Intent(context, PpobBillPaymentActivity::class.java).putExtra(ORDER_RESPONSE, orderResponse)

        fun newInstance(
            activity: Activity,
            href: String,
            selectedProduct: String,
            eularApiFlowEnabled: Boolean
        ): Intent = Intent(activity, PpobBillPaymentActivity::class.java)
            .putExtra(HREF, href)
            .putExtra(SELECTED_PRODUCT, selectedProduct)
            .putExtra(EULA_API_FLOW_ENABLED, eularApiFlowEnabled)
    }
}
