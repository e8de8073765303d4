package com.garlazo.analytics.moe
