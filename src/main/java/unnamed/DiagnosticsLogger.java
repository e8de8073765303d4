/*
 * Contract for reporting named events with JSON data and named errors with their throwable. The
 * helper logs an event with empty JSON data.
 */
package unnamed;

import com.google.gson.JsonObject;

public interface DiagnosticsLogger {
   void logEvent(String event, JsonObject jsonData);

   void logError(String event, Throwable error);

   final class LoggerDefaults {
      public static void logSimpleEvent(DiagnosticsLogger logger, String event) {
         logger.logEvent(event, new JsonObject());
      }
   }
}
