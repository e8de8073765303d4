// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.triggers.domain.entities.ActionType (chat SDK, not served): the visitor actions that can start a trigger.
package com.zoho.livechat.android.modules.triggers.domain.entities

enum class ActionType { LandedOnApp, AccessedAnyPageOnApp }
