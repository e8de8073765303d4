package com.garlazo.base_android.extensions
