/*
 * Declares an empty class with no properties, parameters or methods.
 */
package com.garlazo.payments.kyc

class KycCriteria
