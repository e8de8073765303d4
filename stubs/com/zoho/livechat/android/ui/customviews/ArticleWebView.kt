// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.customviews.ArticleWebView (chat SDK, not served): the web view that shows a help article.
package com.zoho.livechat.android.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class ArticleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
