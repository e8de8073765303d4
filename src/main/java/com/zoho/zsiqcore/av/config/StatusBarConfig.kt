package com.zoho.zsiqcore.av.config

class StatusBarConfig {
    // isDarkTheme is always false and theme is always null, so all instances are equal
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is StatusBarConfig
    }

    override fun hashCode(): Int {
        // Kotlin's false.hashCode() is 1237, so every instance hashes to 31 * 1237 = 38347. This
        // matches equals accepting any StatusBarConfig.
        return 31 * false.hashCode()
    }

    override fun toString(): String {
        return "StatusBarConfig(isDarkTheme=false, theme=null)"
    }

    class Theme {
        // background, textColor and muteIcon are always 0, so all instances are equal
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Theme
        }

        override fun hashCode(): Int {
            // A constant hash is required because any two Theme instances are equal.
            return 0
        }

        override fun toString(): String {
            return "Theme(background=0, textColor=0, muteIcon=0)"
        }
    }
}
