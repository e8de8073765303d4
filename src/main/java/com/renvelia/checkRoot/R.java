package com.renvelia.checkRoot;

public final class R {
}
