/*
 * Joins snackbar and toast display into one injectable messaging contract.
 */
package com.garlazo.base.messenger.api

interface Messenger : SnackBarDisplay, ToastDisplay
