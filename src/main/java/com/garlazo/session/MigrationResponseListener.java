/*
 * Volley success listener for the accounting migration requests. Type 0 sends the response to the
 * status worker and any other type to the migration worker, each with the timestamp captured at
 * construction. Because the listener is raw, the response is cast to JSONObject.
 */
package com.garlazo.session;

import com.android.volley.Response;

import org.json.JSONObject;

public final class MigrationResponseListener implements Response.Listener {
   public final int type;
   public final long timestamp;


    public MigrationResponseListener(long timestamp, int type) {
        this.type = type;
        this.timestamp = timestamp;
    }

    @Override
    public void onResponse(Object response) {
        switch (type) {
            case 0:
                AccountingMigrationStatusWorker.onMigrationStatusResponse(timestamp, (JSONObject)response);
                break;
            default:
                AccountingMigrationWorker.onMigrationResponse(timestamp, (JSONObject) response);
        }
    }
}
