package appupdate;

/**
 * Receives the result of an app-update check task (TaskSuccessListener case 9 hands it over
 * unchanged).
 */
public interface AppUpdateCallback {
    void invoke(Object result);
}
