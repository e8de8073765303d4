package com.garlazo;

public final class BuildConfig {
}
