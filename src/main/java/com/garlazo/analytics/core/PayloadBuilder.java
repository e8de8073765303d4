/*
 * Collects per-action data in a JSON payload. "timestamp" and "location" each hold an array of
 * one-key objects keyed by the trimmed action name, and every successful call appends one more
 * entry. An empty action, a null argument or a JSON error throws inside the try and is swallowed,
 * so nothing is added. The extras object is not written here.
 */
package com.garlazo.analytics.core;

import android.location.Location;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class PayloadBuilder {
    public final JSONObject payload = new JSONObject();
    public final JSONObject extras = new JSONObject();

    public final void addTimestamp(String action, Date timestamp) {
        try {
            validateAction(action);
            // Reusing the existing array keeps duplicates: two calls for "open" give
            // [{"open":t1},{"open":t2}], each value in epoch milliseconds.
            JSONArray timestampArray = this.payload.has("timestamp") ? this.payload.getJSONArray("timestamp") : new JSONArray();
            JSONObject timeObject = new JSONObject();
            timeObject.put(action.trim(), timestamp.getTime());
            timestampArray.put(timeObject);
            this.payload.put("timestamp", timestampArray);
        } catch (Exception ex) {
            // empty action names and JSON errors are silently ignored
        }
    }

    public final void addLocation(String action, Location location) {
        try {
            validateAction(action);
            JSONArray locationArray = this.payload.has("location") ? this.payload.getJSONArray("location") : new JSONArray();
            JSONObject timeObject = new JSONObject();
            StringBuilder locationString = new StringBuilder();
            // For example, latitude 12.5 and longitude -3.25 give "12.5,-3.25".
            locationString.append(String.valueOf(location.getLatitude())).append(",").append(String.valueOf(location.getLongitude()));
            timeObject.put(action.trim(), locationString.toString());
            locationArray.put(timeObject);
            this.payload.put("location", locationArray);
        } catch (Exception ex) {
            // empty action names and JSON errors are silently ignored
        }
    }

    public static void validateAction(String action) throws Exception {
        if (action.isEmpty()) {
            throw new Exception("Action name cannot be empty");
        }
    }
}
