/*
 * Opens the legacy help chat by starting WebviewActivity on a fixed popout widget page, with "Help
 * Center" as the title passed to the intent.
 */
package com.garlazo.customersupport.di;

import android.content.Context;

import com.garlazo.activities.WebviewActivity;
import com.garlazo.customersupport.data.zoho.LegacyZohoChatLauncher;

public final class LegacyZohoChatLauncherImpl implements LegacyZohoChatLauncher {
  @Override
  public void launchLegacyChat(Context context) {
    // The caller's Context starts the activity, so the caller decides which task the web view
    // opens in.
    context.startActivity(WebviewActivity.Companion.createIntent(context,
        "https://v2.zopim.com/widget/popout.html?key=YOUR_ZOPIM_WIDGET_KEY", "Help Center"));
  }
}
