package com.garlazo.model.response;

import androidx.annotation.Keep;

/**
 * Reply of the PIN registration (POST /api/v3/auth/twofa/register): whether it succeeded, the
 * server's message and the checkout token the new PIN opens.
 */
@Keep
public class PinSetupResponse {
    public Boolean success;

    public String message;

    public String token;
}
