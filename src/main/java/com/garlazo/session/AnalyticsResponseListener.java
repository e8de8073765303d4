/*
 * Volley callback for the auth event request. It implements both the success and the error
 * listener. Each path hands the PropBuilder to AuthHelper, which tags it "success" or "failed" and
 * logs the acknowledgement event.
 */
package com.garlazo.session;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garlazo.analytics.AppAnalytics;

import org.json.JSONObject;

public final class AnalyticsResponseListener implements Response.Listener<JSONObject> , Response.ErrorListener {
    public final AppAnalytics.PropBuilder builder;

    public AnalyticsResponseListener(AppAnalytics.PropBuilder builder) {
        this.builder = builder;
    }


    @Override
    public void onErrorResponse(VolleyError error) {
       AuthHelper.recordBackendFailure(builder, error);
    }

    @Override
    public void onResponse(JSONObject response) {
        AuthHelper.recordBackendSuccess(builder, response);
    }
}
