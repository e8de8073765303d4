/*
 * Declares an empty class with no members, state or behaviour.
 */
package com.garlazo.customersupport

class CustomerSupportDebugOverride
