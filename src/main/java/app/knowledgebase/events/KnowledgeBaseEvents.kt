/*
 * Exposes four static hooks that Java code can call, for knowledge base resources being opened,
 * shared, rated or closed. Each takes a listener, a resource type and a resource, and each body is
 * empty, so a call has no effect.
 */
package app.knowledgebase.events

import com.zoho.livechat.android.modules.knowledgebase.ui.entities.Resource
import com.zoho.livechat.android.modules.knowledgebase.ui.listeners.SalesIQKnowledgeBaseListener
import com.zoho.salesiqembed.ZohoSalesIQ

object KnowledgeBaseEvents {
    @JvmStatic
    fun onResourceOpened(listener: SalesIQKnowledgeBaseListener?, type: ZohoSalesIQ.ResourceType, resource: Resource?) {}

    @JvmStatic
    fun onResourceShared(listener: SalesIQKnowledgeBaseListener?, type: ZohoSalesIQ.ResourceType, resource: Resource?) {}

    @JvmStatic
    fun onResourceRated(listener: SalesIQKnowledgeBaseListener?, type: ZohoSalesIQ.ResourceType, resource: Resource?) {}

    @JvmStatic
    fun onResourceClosed(listener: SalesIQKnowledgeBaseListener?, type: ZohoSalesIQ.ResourceType, resource: Resource?) {}
}
