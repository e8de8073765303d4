// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.data.remote.entities.VTSTriggerResponse (chat SDK, not served): the chat service's answer to a visitor-tracking trigger, which never arrives here.
package com.zoho.livechat.android.modules.triggers.data.remote.entities

class VTSTriggerResponse
