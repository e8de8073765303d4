// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment (chat SDK, not served): the help-article list screen; plain, as the stand-in chat keeps no articles.
package com.zoho.livechat.android.modules.knowledgebase.ui.fragments

import com.zoho.livechat.android.ui.fragments.BaseFragment

class ArticlesFragment : BaseFragment()
