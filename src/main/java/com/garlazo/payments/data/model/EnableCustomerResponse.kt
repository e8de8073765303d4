package com.garlazo.payments.data.model

/** The answer to enabling payments for a business; callers only check that the call succeeded. */
class EnableCustomerResponse
