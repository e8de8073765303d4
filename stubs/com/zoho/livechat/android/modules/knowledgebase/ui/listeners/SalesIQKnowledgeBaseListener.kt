// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.knowledgebase.ui.listeners.SalesIQKnowledgeBaseListener (chat SDK, not served): the app's listener for knowledge-base events; no member is called here.
package com.zoho.livechat.android.modules.knowledgebase.ui.listeners

interface SalesIQKnowledgeBaseListener
