package com.renvelia.backendconfig;

import android.os.SystemClock;

import java.time.Clock;

public abstract class GnssTimeClock {
  /**
   * GNSS-synchronized system clock as a {@link Clock}.
   *
   * @see android.os.SystemClock#currentGnssTimeClock()
   */
  public static Clock gnssTimeClock() {
    // Platform method exists only from API 33; the SDK level must be checked first.
    return SystemClock.currentGnssTimeClock();
  }
}
