package com.garlazo.model.response;

import androidx.annotation.Keep;

/**
 * Reply of the PIN check (POST /api/v2/auth/twofa/verify): the server's message and the checkout
 * token that a right PIN opens.
 */
@Keep
public class PinVerifyResponse {
    public String message;

    public String token;
}
