// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.entities.TriggerResponse (chat SDK, not served): a trigger answer of the chat
// service, which never arrives here.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class TriggerResponse
