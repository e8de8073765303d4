/*
 * Contract for any source that returns a CameraInjectionInfo on request.
 */
package unnamed;

import com.renvelia.devicefingerprint.models.devicedataholder.CameraInjectionInfo;

public interface CameraInfoProvider {
    CameraInjectionInfo getCameraInfo();
}
