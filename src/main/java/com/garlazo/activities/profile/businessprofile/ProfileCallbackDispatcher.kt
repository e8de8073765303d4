package com.garlazo.activities.profile.businessprofile

import android.util.Log
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.android.volley.VolleyError
import com.garlazo.utils.ReportUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.json.JSONObject

/**
 * One listener object for callbacks that capture nothing; kind picks the behaviour. Kinds 12 and
 * 13 pad a screen's root by the system bars, 14 pads a top area by the status bar and 15 a bottom
 * area by the navigation bar. Kinds 23 and 24 receive the report download response and error.
 */
class ProfileCallbackDispatcher(private val kind: Int) : OnApplyWindowInsetsListener,
    Response.Listener<JSONObject>, Response.ErrorListener {

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        when (kind) {
            14 -> v.setPadding(v.paddingLeft, bars.top, v.paddingRight, v.paddingBottom)
            15 -> v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bars.bottom)
            else -> v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        }
        return insets
    }

    override fun onResponse(response: JSONObject?) {
        Log.d("LEDGER-13412", "ReportUtils.generateExcelReport response: $response")
        // the report observers get the file's url; an empty one tells them the request failed
        report.postValue(response?.optString("url").orEmpty())
    }

    override fun onErrorResponse(error: VolleyError?) {
        Log.d("LEDGER-13412", "ReportUtils.generateExcelReport error: ${error?.message}")
        error?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        report.postValue("")
    }

    /** The report observers' live data (ReportUtils keeps it untyped): the Excel file's url, or "" for a failure. */
    @Suppress("UNCHECKED_CAST")
    private val report get() = ReportUtils.reportLiveData as MutableLiveData<String>
}
