// Stand-in for the device-fingerprint SDK's missing unnamed.LoggerRegistry (no registry serves the SDK): holds the
// logger that handled errors are reported to; while none is registered, nothing is logged.
package unnamed;

public final class LoggerRegistry {
    public static volatile DiagnosticsLogger logger;

    private LoggerRegistry() {
    }
}
