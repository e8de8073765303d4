package com.renvelia.backendconfig;

import android.os.SystemClock;

import j$.time.Clock;
import j$.time.Clock$VivifiedWrapper;

public abstract class NetworkTimeClock {
  /**
   * Network-synchronized system clock, converted to the desugared {@link Clock} type.
   */
  public static Clock networkTimeClock() {
    // Platform method exists only from API 33; callers must check the SDK level.
    return Clock$VivifiedWrapper.convert(SystemClock.currentNetworkTimeClock());
  }
}
