// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.domain.entities.ArticleAction (chat SDK, not served): what a visitor did with a help article; the app names none.
package com.zoho.livechat.android.modules.knowledgebase.domain.entities

enum class ArticleAction
