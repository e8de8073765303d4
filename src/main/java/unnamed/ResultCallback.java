/*
 * Callback that reports a request's outcome: success with ids, or failure with an exception and
 * message.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(String publicId, String requestId);

    void onFailure(Exception exc, String message, String requestId);

    public static final class ValidMarker {
    }
}
