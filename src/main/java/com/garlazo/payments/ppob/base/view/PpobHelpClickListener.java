/*
 * Click listener for the PPOB toolbar's help action that opens the help URL carried by the toolbar
 * data. With web view enabled in the app config, it starts HelpCenterActivity with the URL and a
 * localized title as extras. Otherwise it fires an ACTION_VIEW intent for the system to handle.
 */
package com.garlazo.payments.ppob.base.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.garlazo.R;
import com.garlazo.activities.HelpCenterActivity;
import com.garlazo.payments.ppob.base.model.PpobToolbarData;
import com.garlazo.preference.AppConfigManager;

// Opens the toolbar's help page, in the app or in a browser.
public final class PpobHelpClickListener implements View.OnClickListener {
  public final PpobActivity activity;
  public final PpobToolbarData toolbarData;

  public PpobHelpClickListener(PpobActivity activity, PpobToolbarData toolbarData) {
    this.activity = activity;
    this.toolbarData = toolbarData;
  }

  @Override
  public final void onClick(View view) {
    int unused = PpobActivity.DEFAULT_CODE;
    boolean useWebView = AppConfigManager.getInstance().useWebView();
    PpobToolbarData toolbarData = this.toolbarData;
    Context context = this.activity;
    if (useWebView) {
      Intent intent = new Intent(context, HelpCenterActivity.class);
      intent.putExtra("url", toolbarData.getHelpUrl());
      intent.putExtra("title", context.getString(R.string.about_this_feature));
      context.startActivity(intent);
    } else {
      // Uri.parse receives the help URL as returned. startActivity throws
      // ActivityNotFoundException if no app can view it.
      context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(toolbarData.getHelpUrl())));
    }
  }
}
