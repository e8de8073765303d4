// Stand-in for Zoho's com.zoho.commons.PagerScrollingIndicator (chat SDK, not served): the page dots under a product carousel, plain (draws none).
package com.zoho.commons

import android.content.Context
import android.util.AttributeSet
import android.view.View

class PagerScrollingIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
