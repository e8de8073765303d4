package com.renvelia.analytics;

public final class R {
}
