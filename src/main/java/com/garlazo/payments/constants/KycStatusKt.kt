package com.garlazo.payments.constants
