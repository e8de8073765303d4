/*
 * Supplies a pair of long timestamps and the uptime in milliseconds.
 */
package unnamed;

import kotlin.Pair;

public interface TimestampSource {
  Pair<Long, Long> takeSnapshot();

  long takeUptimeMillis();
}
