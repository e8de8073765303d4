// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource (chat SDK, not served): a help resource (article) that knowledge-base events name; the stand-in chat keeps none.
package com.zoho.livechat.android.modules.knowledgebase.ui.entities

class Resource
