package com.garlazo.payments.adapters
