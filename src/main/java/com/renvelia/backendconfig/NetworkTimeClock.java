package com.renvelia.backendconfig;

import android.os.SystemClock;

import java.time.Clock;

public abstract class NetworkTimeClock {
  /**
   * Network-synchronized system clock as a {@link Clock}.
   */
  public static Clock networkTimeClock() {
    // Platform method exists only from API 33; callers must check the SDK level.
    return SystemClock.currentNetworkTimeClock();
  }
}
