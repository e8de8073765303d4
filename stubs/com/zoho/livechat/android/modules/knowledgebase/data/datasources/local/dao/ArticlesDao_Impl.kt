// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao.ArticlesDao_Impl (chat SDK, not served): the help-article store; the stand-in chat keeps no articles, so nothing is written.
package com.zoho.livechat.android.modules.knowledgebase.data.datasources.local.dao

import com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction
import kotlin.coroutines.Continuation

class ArticlesDao_Impl {
    companion object {
        /** Records [action] on the article [articleId]. */
        @JvmStatic
        fun c(dao: ArticlesDao_Impl, articleId: String, action: ArticleAction, continuation: Continuation<*>): Any? = Unit
    }
}
