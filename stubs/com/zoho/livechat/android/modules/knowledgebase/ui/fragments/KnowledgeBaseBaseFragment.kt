// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.fragments.KnowledgeBaseBaseFragment (chat SDK, not served): the help-article
// screen's host, which holds the article screens it shows as child fragments; the stand-in chat keeps no articles.
package com.zoho.livechat.android.modules.knowledgebase.ui.fragments

import androidx.fragment.app.Fragment
import com.zoho.livechat.android.ui.fragments.BaseFragment

open class KnowledgeBaseBaseFragment : BaseFragment() {
    /** The article screen shown last, if one is shown. */
    fun getLastFragment(): Fragment? = if (isAdded) childFragmentManager.fragments.lastOrNull() else null

    /** No articles or categories are kept here. */
    fun isArticlesAndCategoriesEmpty(): Boolean? = true
}
