/*
 * Mutable holder for device attributes, filled field by field; unset fields stay null, false or 0.
 */
package unnamed;

public final class FingerprintPayload {

    public String deviceId;

    public String brand;

    public String model;

    public String osVersion;

    public boolean rooted;

    public int batteryLevel;

    public String networkType;
}
