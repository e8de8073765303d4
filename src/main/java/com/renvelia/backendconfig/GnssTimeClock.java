package com.renvelia.backendconfig;

import android.os.SystemClock;

import j$.time.Clock;
import j$.time.Clock$VivifiedWrapper;

public abstract class GnssTimeClock {
  /**
   * GNSS-synchronized system clock, converted to the desugared {@link Clock} type.
   *
   * @see android.os.SystemClock#currentGnssTimeClock()
   */
  public static Clock gnssTimeClock() {
    // Platform method exists only from API 33; the SDK level must be checked first.
    return Clock$VivifiedWrapper.convert(SystemClock.currentGnssTimeClock());
  }
}
