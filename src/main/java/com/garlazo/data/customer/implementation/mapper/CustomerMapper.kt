package com.garlazo.data.customer.implementation.mapper
