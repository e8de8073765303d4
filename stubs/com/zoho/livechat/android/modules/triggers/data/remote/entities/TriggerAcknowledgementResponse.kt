// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerAcknowledgementResponse (chat SDK, not served): the chat service's answer to a trigger acknowledgement, which never arrives here.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class TriggerAcknowledgementResponse
