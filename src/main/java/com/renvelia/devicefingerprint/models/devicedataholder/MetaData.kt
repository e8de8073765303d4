package com.renvelia.devicefingerprint.models.devicedataholder

/**
 * Meta Data holder class that has information for GPS and Network enablement
 * and [ClientInfo]
 */
class MetaData(
        var gpsEnabled: Boolean = false,
        var networkEnabled: Boolean = false,
        var clientInfo: ClientInfo = ClientInfo()
)
