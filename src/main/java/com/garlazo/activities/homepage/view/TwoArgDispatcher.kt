@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlazo.activities.homepage.view

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.activities.profile.ProfilePinAdapter
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.CustomerListActivity
import com.zoho.livechat.android.constants.ConversationType
import com.zoho.livechat.android.listeners.ConversationListener
import com.zoho.salesiqembed.ZohoSalesIQ

/**
 * firstArg and secondArg are fixed at construction and p1 and p2 come from each call. mode decides
 * which types each must have, and a mismatch throws ClassCastException. Any mode other than 0–2
 * goes to the last branch.
 */
@Suppress("UNCHECKED_CAST")
class TwoArgDispatcher(val mode: Int, val firstArg: Any, val secondArg: Any) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (mode) {
            0 -> return HomeTopBlueFragment.onBodyBlockClick(firstArg as RecyclerView, secondArg as HomeTopBlueFragment, p1 as BodyBlock, p2 as String)
            1 -> return ProfilePinAdapter.onPinSelected(firstArg as ProfilePinAdapter, secondArg as ViewGroup, p1 as Int, p2 as Int)
            2 -> {
                val customerId = p1 as String
                val phone = p2 as String
                val builder = firstArg as AppAnalytics.PropBuilder
                // Only the phone number goes into the event. customerId is cast but never used.
                builder.putValue("customer_phone", phone)
                AppAnalytics.logEventWithProps("ppob_save_customer_manual", builder, true, true)
                val activity = secondArg as CustomerListActivity
                // Hand the saved number back to the caller when the list was opened for picking
                if (activity.isPhone) {
                    val intent = Intent()
                    intent.putExtra("phoneNumber", phone)
                    // The caller reads the number from the "phoneNumber" extra.
                    activity.setResult(Activity.RESULT_OK, intent)
                    activity.finish()
                }
                // Returns Unit whether or not the activity finished.
                return Unit
            }
            else -> return ZohoSalesIQ.Chat.onConversationsFetched(firstArg as ConversationType, secondArg as ConversationListener, p1 as Boolean, p2 as String)
        }
    }
}
