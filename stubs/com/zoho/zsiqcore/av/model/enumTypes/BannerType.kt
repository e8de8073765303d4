// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.enumTypes.BannerType (chat SDK, not served): the call banner kinds; none is named by the app.
package com.zoho.zsiqcore.av.model.enumTypes

enum class BannerType
