// Stand-in for the device-fingerprint SDK's com.renvelia.devicefingerprint.tools.DataCallback (no registry serves the
// SDK; com.seltatra.device.tools.DataCallback is the same callback over the older copy's models): the outcome of a submit.
package com.renvelia.devicefingerprint.tools;

import com.renvelia.devicefingerprint.models.ErrorResponse;
import com.renvelia.devicefingerprint.models.SubmitResponse;

public interface DataCallback {
    void onError(ErrorResponse errorResponse);

    void onResult(SubmitResponse submitResponse);
}
