// Stand-in for the device-fingerprint SDK's com.renvelia.devicefingerprint.models.devicedataholder.GPSLocation (no
// registry serves the SDK): the GPS insight of a submit response; no caller reads its members.
package com.renvelia.devicefingerprint.models.devicedataholder;

public class GPSLocation {
}
