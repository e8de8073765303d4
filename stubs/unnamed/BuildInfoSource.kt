// Missing piece of the device-fingerprint SDK (no registry serves it): the device build's values that AndroidBuildInfo
// reads, as the collectors ask for them.
package unnamed

interface BuildInfoSource {
    fun getDevice(): String
    fun getOsVersion(): String
    fun getSdkVersion(): String
    fun getManufacturer(): String
    fun getModel(): String
    fun getFingerprint(): String
    fun getBoard(): String
    fun getHost(): String
    fun getBrand(): String
    fun getProduct(): String
    fun getBuildId(): String
    fun getBuildTime(): String
    fun getElapsedRealtime(): Long
    fun getPropertyAndCommandOutput(): Pair<String, String>
    fun getSystemProperty(): String
}
