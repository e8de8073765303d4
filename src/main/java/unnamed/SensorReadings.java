/*
 * Contract of six methods returning integer, boolean and string readings; reset also returns an
 * int.
 */
package unnamed;

public interface SensorReadings {
    int getIndex();
    int getCount();
    boolean isCharging();
    int reset();
    String getSerial();
    int getSignalStrength();
}
