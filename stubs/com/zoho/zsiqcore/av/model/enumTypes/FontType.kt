// Stand-in for Zoho SalesIQ's com.zoho.zsiqcore.av.model.enumTypes.FontType (chat SDK, not served): the fonts of the call screen.
package com.zoho.zsiqcore.av.model.enumTypes

sealed class FontType {
    class RobotRegular : FontType()

    class RobotMedium : FontType()
}
