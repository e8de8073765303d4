// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.ZoomableImageView (chat SDK, not served): an image view, plain (no zoom gestures).
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
