// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.enumTypes.ZSIQAVTheme (chat SDK, not served): the call screen themes; none is named by the app.
package com.zoho.zsiqcore.av.model.enumTypes

enum class ZSIQAVTheme
