package com.garlazo.model.response;

import androidx.annotation.Keep;

/**
 * Reply of the PIN reset (PUT /api/v3/auth/twofa/forgot): whether it succeeded, the server's
 * message and the checkout token the new PIN opens.
 */
@Keep
public class PinForgetResponse {
    public Boolean success;

    public String message;

    public String token;
}
