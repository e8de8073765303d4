package com.renvelia.backendconfig;

public final class R {
}
