/*
 * Clickable text span that opens EdcOrderDetailsActivity from the home fragment, passing the order
 * id from a detail response, and draws its text in blue without the default underline.
 */
package com.garlazo.activities.homepage.view

import android.content.Intent
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garlazo.activities.edc.orderdetail.model.EdcOrderDetailResponse
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderDetailsActivity
import com.garlazo.ui_component.R

class OrderDetailsClickableSpan(
    private val fragment: HomeFragment,
    private val response: EdcOrderDetailResponse?,
    private val view: TextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        // requireContext throws if the fragment is no longer attached when the span is tapped.
        val context = fragment.requireContext()
        val intent = Intent(context, EdcOrderDetailsActivity::class.java)
        val bundleData = Bundle().apply { putOrderId(response) }
        intent.putExtras(bundleData)
        context.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(view.context, R.color.blue_60)
    }

    private fun Bundle.putOrderId(orderDetail: EdcOrderDetailResponse?) {
        // A missing response, data or orderId yields an empty ORDER_ID string rather than null.
        putString("ORDER_ID", orderDetail?.data?.orderId.orEmpty())
    }
}
