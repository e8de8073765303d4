package com.garlazo.customersupport.data
