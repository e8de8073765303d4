// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.SalesIQFloatingActionButton (chat SDK, not served): a floating action button of the chat launcher.
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SalesIQFloatingActionButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FloatingActionButton(context, attrs)
