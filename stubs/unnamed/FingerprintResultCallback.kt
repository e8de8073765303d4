// Missing piece of the device-fingerprint SDK (no registry serves it): the callback that the device data upload
// reports to (DeviceDataRepository, NetworkErrorHandler, EncryptedDataCallback), with the service's payload and iv,
// or the failure with its message and code.
package unnamed

interface FingerprintResultCallback {
    fun onSuccess(payload: String?, iv: String?)

    fun onFailure(encryptedData: Exception?, error: String?, errorCode: String)
}
