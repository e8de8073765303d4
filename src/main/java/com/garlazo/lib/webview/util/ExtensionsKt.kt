package com.garlazo.lib.webview.util
