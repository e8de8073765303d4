/*
 * Contract exposing a version number and three strings (token, secret and key) through plain
 * getters.
 */
package unnamed;

public interface DeviceDataSource {
    int getVersion();
    String getToken();
    String getSecret();
    String getKey();
}
