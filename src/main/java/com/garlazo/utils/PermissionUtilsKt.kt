package com.garlazo.utils
