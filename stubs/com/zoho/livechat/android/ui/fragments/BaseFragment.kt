// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.ui.fragments.BaseFragment (chat SDK, not served): the base of the chat screens, a Fragment that may take the back press.
package com.zoho.livechat.android.ui.fragments

import androidx.fragment.app.Fragment

abstract class BaseFragment : Fragment() {
    /** True when the fragment handled the back press itself. */
    open fun onBackPressed(): Boolean = false
}
