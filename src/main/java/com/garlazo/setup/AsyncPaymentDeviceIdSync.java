/*
 * Registers the signed-in user's device with the auth server in the background and stores the
 * device GUID the server returns in the session. doInBackground calls syncDeviceId. That method
 * gathers the Android ID, user id, Build fields and root state, posts them as JSON through one
 * shared Volley queue, and returns at once. The reply arrives later in the listeners. A reply with
 * a deviceId marks the session device as registered and stores that id. A failed call, or a reply
 * without deviceId, fills the GUID from Amplitude only when none is stored yet.
 */
package com.garlazo.setup;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.amplitude.api.Amplitude;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.garlazo.Application;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.session.SessionManager;
import com.garlazo.session.User;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AsyncPaymentDeviceIdSync extends AsyncTask<Void, Void, String>
{
    /**
     * Host activity, used for its content resolver and system services while collecting device
     * data.
     */
    public final MainActivity activity;
    public static final int zero = 0;
    /**
     * Shared by every instance of the task and created lazily in getQueue.
     */
    private static RequestQueue requestQueue;

    /**
     * Synchronized so that two tasks reaching this first at the same moment still build a single
     * queue; later calls return that same queue.
     */
    private static synchronized RequestQueue getQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(Application.appContext);
        }
        return requestQueue;
    }

    public AsyncPaymentDeviceIdSync(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreExecute() {
    }

    /**
     * Builds and enqueues the request without waiting for it, so a network failure never reaches
     * the catch in doInBackground; only exceptions raised while building or enqueuing do.
     */
    public void syncDeviceId()
    {
        String androidId = "";
        String aid = "";
        String brand = "";
        String device = "";
        String manufacturer = "";
        String model = "";
        String serial = "";
        boolean rooted = false;

        // If a lookup throws, every field assigned after it keeps its empty or false default, and
        // the request is still sent with those values.
        try
        {
            androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
            aid = User.getUserId();
            brand = Build.BRAND;
            device = Build.DEVICE;
            manufacturer = Build.MANUFACTURER;
            model = Build.MODEL;
            serial = Build.SERIAL;
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            rooted = Utility.isDeviceRooted();
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }

        // One queue is built once from the application context and reused on each call, so the
        // queue does not hold the activity.
        RequestQueue queue = getQueue();

        // Every value is a string, so the JSON body carries rooted as "true" or "false" rather
        // than as a boolean.
        Map<String, String> params = new HashMap<>();
        params.put("androidId", androidId);
        params.put("authUserId", aid);
        params.put("brand", brand);
        params.put("deviceName", device);
        params.put("manufacturer", manufacturer);
        params.put("model", model);
        params.put("serial", serial);
        params.put("rooted", rooted + "");

        // For an auth URL A and user id 42 this yields A/api/v1/auth/users/42/device.
        String url = new StringBuilder().append(AppConfigManager.getInstance().getAuthUrl()).append("/api/v1/auth/users/")
                .append(User.getUserId())
                .append("/device")
                .toString();

        // A non-null JSON body makes Volley send this request as a POST.
        JsonObjectRequest jsonObjReq =  new JsonObjectRequest(url, new JSONObject(params),
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        String deviceId = "";
                        try {
                            // getString throws when deviceId is absent, so the registered flag is
                            // set only for a reply that actually carries it.
                            deviceId = response.getString("deviceId");
                            SessionManager.getInstance().setRegisteredSessionDevice(true);
                            SessionManager.getInstance().setDeviceGUID(deviceId);
                        }
                        catch(JSONException e) {
                            e.printStackTrace();
                            // Falls back to the Amplitude device id only when no GUID is stored,
                            // so an earlier server-issued GUID is kept; the registered flag stays
                            // unset, so Setup.routeUser starts this task again next time.
                            if(Utility.isEmptyString(SessionManager.getInstance().getDeviceGUID()))
                            {
                                deviceId = Amplitude.getInstance().getDeviceId();
                                SessionManager.getInstance().setDeviceGUID(deviceId);
                            }
                        }
                     }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        VolleyLog.e("Error: ", error.getMessage());
                        String deviceId = "";
                        // Same fallback as for a reply without deviceId; the session stays
                        // unregistered, so a later routeUser retries the registration.
                        if(Utility.isEmptyString(SessionManager.getInstance().getDeviceGUID()))
                        {
                            deviceId = Amplitude.getInstance().getDeviceId();
                            SessionManager.getInstance().setDeviceGUID(deviceId);
                        }
                    }
        }){
            @Override
            public Map<String, String> getHeaders() {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json; charset=UTF-8");
                // The token is read when Volley asks for the headers, so the session token current
                // at send time is used.
                headers.put("Authorization", "Bearer " + SessionManager.getInstance().getGarlazoToken());
                headers.put("X-APP-VERSION-NAME", "3.93.1");
                headers.put("X-APP-VERSION-CODE", "5563");
                headers.put("buku-origin", "garlazo-app");
                return headers;
            }
        };
        // 30-second timeout, zero retries and a backoff multiplier of 1.0; a timeout goes straight
        // to the error listener.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0F));
        queue.add(jsonObjReq);
    }

    @Override
    public String doInBackground(Void... params) {
        // Stays null when the request was built and enqueued without an exception.
        String errorMsg = null;
        try {
            syncDeviceId();
        } catch (Exception ex) {
            ex.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(ex);
            errorMsg = "Unexpected Error : " + ex.getMessage();
        }
        return errorMsg;
    }

    @Override
    public void onPostExecute(String result) {
    }
}
