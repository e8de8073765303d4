package com.garlazo.utils.extensions
