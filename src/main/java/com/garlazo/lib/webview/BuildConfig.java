package com.garlazo.lib.webview;

public final class BuildConfig {}
