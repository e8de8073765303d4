package com.garlazo.model.response;

import androidx.annotation.Keep;

/**
 * Reply of the PIN change (PUT /api/v3/auth/twofa/update): whether it succeeded and the
 * server's message.
 */
@Keep
public class PinUpdateResponse {
    public Boolean success;

    public String message;
}
