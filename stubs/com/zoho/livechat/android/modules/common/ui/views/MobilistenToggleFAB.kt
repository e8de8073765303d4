// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.ui.views.MobilistenToggleFAB (chat SDK, not served): the chat home's launcher, the core launcher.
package com.zoho.livechat.android.modules.common.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zoho.livechat.android.modules.common.ui.LauncherUtil

class MobilistenToggleFAB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MobilistenCoreToggleFAB(context, attrs) {

    /** Which of the chat home's buttons may show (in the order the chat home passes them). */
    data class FABsVisibility(
        val isCallbackShowable: Boolean,
        val isHomePageCallEnabled: Boolean,
        val isCallShowable: Boolean,
        val isReserved: Boolean,
        val isConversationsHistoryEnabled: Boolean,
        val isChatShowable: Boolean,
        val hasOpenChats: Boolean,
        val isKnowledgeBaseEnabled: Boolean,
        val isNewChatAllowed: Boolean,
        val isMenuShowable: Boolean,
        val launcherProperties: LauncherUtil.LauncherProperties,
    )

    var fabsVisibility: FABsVisibility? = null
        private set

    /** The launcher shows when any of its buttons may show. */
    fun setFabsVisibility(fabsVisibility: FABsVisibility) {
        this.fabsVisibility = fabsVisibility
        visibility = if (fabsVisibility.isChatShowable || fabsVisibility.isCallShowable || fabsVisibility.isMenuShowable) View.VISIBLE else View.GONE
    }

    @JvmName("setLauncherScrimView") // the core launcher's scrimView property already has setScrimView
    fun setScrimView(view: View) {
        scrimView = view
    }

    fun setOnChatClickListener(listener: () -> Unit) {
        miniFABOneClickListener = View.OnClickListener { listener() }
    }

    fun setOnCallClickListener(listener: () -> Unit) {
        miniFABTwoClickListener = View.OnClickListener { listener() }
    }

    fun collapse(animate: Boolean) = applyBaseFABCollapsedState()
}
