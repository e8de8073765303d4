// Missing piece of the device-fingerprint SDK (no registry serves it): the camera injection check that
// CameraInjectionCollector does.
package unnamed

import com.renvelia.devicefingerprint.models.devicedataholder.CameraInjectionInfo

interface CameraInjectionDetector {
    fun getCameraInfo(): CameraInjectionInfo
}
