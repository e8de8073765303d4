/*
 * Extends DeviceDataHolder with extra device sections held in mutable properties.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

class MaxDeviceDataHolder(
    var devicePersonalizationInfo_: DevicePersonalizationInfo? = null,
    var deviceSecurityInfo_: DeviceSecurityInfo? = null,
    var encryptionStatus_: Int? = null,
    var sensorsInfo_: SensorsInfo? = null,
    var telecomBaseStationInfo_: TelecomBaseStationInfo = TelecomBaseStationInfo(),
    var socialEngineeringInfo: SocialEngineeringInfo = SocialEngineeringInfo(),
    var wifiInfoParameters: WifiInfoParameters = WifiInfoParameters()
) : DeviceDataHolder()
