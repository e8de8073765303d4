// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.ImagePager (chat SDK, not served): the image viewer's pager.
package com.zoho.livechat.android.ui

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class ImagePager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
