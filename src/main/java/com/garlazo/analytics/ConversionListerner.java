/*
 * Receives AppsFlyer attribution callbacks. On conversion success, every attribute is copied into
 * a property builder, and the whole set is sent to the Mixpanel profile in a single update after
 * the loop. An "advertising_id" entry is also stored in the session when its value is non-null.
 * The failure callbacks only write a debug log, app-open attribution is ignored, and exceptions
 * are printed rather than thrown.
 */
package com.garlazo.analytics;

import android.util.Log;

import com.appsflyer.AppsFlyerConversionListener;
import com.garlazo.session.SessionManager;

import java.util.Map;

class ConversionListerner implements AppsFlyerConversionListener {

	@Override
	public final void onConversionDataSuccess(Map<String, Object> conversionData) {
		try {
			AppAnalytics.PropBuilder propBuilder = new AppAnalytics.PropBuilder();
			for (String attrName : conversionData.keySet()) {
				propBuilder.putValue(attrName, conversionData.get(attrName));
				if("advertising_id".equals(attrName)){
					Object value = conversionData.get(attrName);
					if(value != null){
						SessionManager.getInstance().setAdvertisingId(String.valueOf(value));
					}
				}
			}
			AppAnalytics.updateMixpanelProfile(propBuilder.jsonProps);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onConversionDataFail(String errorMessage) {
		try {
			Log.d("LOG_TAG", "error getting conversion data: " + errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onAppOpenAttribution(Map<String, String> conversionData) {

	}

	@Override
	public final void onAttributionFailure(String errorMessage) {
		try {
			Log.d("LOG_TAG", "error onAttributionFailure : " + errorMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public ConversionListerner() {
	}

}
