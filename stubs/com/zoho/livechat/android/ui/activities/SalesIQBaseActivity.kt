// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.activities.SalesIQBaseActivity (chat SDK, not served): the base of the chat screens.
package com.zoho.livechat.android.ui.activities

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.garlazo.R

open class SalesIQBaseActivity : AppCompatActivity() {

    /** The status and navigation bars take the app's dark primary colour. */
    fun setDefaultStatusAndNavigationColor() {
        val color = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        window.statusBarColor = color
        window.navigationBarColor = color
    }
}
