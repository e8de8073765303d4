package location;

import com.garlazo.activities.WebviewActivity;

/**
 * Carries the web screen and the script it is building into the last-location success callback
 * (TaskSuccessListener case 0, which hands both to WebviewActivity.onLastLocationSuccess).
 */
public final class LastLocationCallback {
    public final WebviewActivity activity;
    public final StringBuilder script;

    public LastLocationCallback(WebviewActivity activity, StringBuilder script) {
        this.activity = activity;
        this.script = script;
    }
}
