// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.jwt.domain.entities.SalesIQAuth (chat SDK, not served): the base of the ways a visitor is identified.
package com.zoho.livechat.android.modules.jwt.domain.entities

abstract class SalesIQAuth
