// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB (chat SDK, not served): the chat home's launcher, the core launcher.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet

class MobilistenToggleFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MobilistenCoreToggleFAB(context, attrs)
