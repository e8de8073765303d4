// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.CustomViewPager (chat SDK, not served): the chat home's pager.
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class CustomViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
