/*
 * PIN flow steps, including the forgot-PIN sub-steps for OTP entry and PIN creation.
 */
package com.garlazo.payments.constants

enum class PinType {
    PIN_CREATE, PIN_CONFIRM, PIN_UPDATE, PIN_FORGOT, PIN_FORGOT_ENTER_OTP_STEP, PIN_FORGOT_CREATE_PIN_STEP
}
