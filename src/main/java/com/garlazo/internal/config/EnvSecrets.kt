package com.garlazo.internal.config
