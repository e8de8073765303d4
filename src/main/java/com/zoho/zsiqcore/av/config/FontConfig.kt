package com.zoho.zsiqcore.av.config

import com.zoho.zsiqcore.av.model.enumTypes.FontType

/**
 * Font settings used in the SalesIQ AV SDK.
 *
 * @property robotRegular The regular font weight.
 * @property robotMedium The medium font weight.
 */
data class FontConfig(val robotRegular: FontType.RobotRegular, val robotMedium: FontType.RobotMedium)
