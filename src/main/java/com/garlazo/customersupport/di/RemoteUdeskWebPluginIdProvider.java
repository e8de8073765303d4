package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.UdeskWebPluginIdProvider;
import com.garlazo.utils.RemoteConfigUtils;

import kotlin.text.StringsKt;

public final class RemoteUdeskWebPluginIdProvider implements UdeskWebPluginIdProvider {
  @Override
  public String getWebPluginId() {
    // Fetched from remote config on every call and never cached.
    final String remotePluginId = RemoteConfigUtils.INSTANCE.getRemoteConfig().getString("udesk_web_plugin_id");
    // When the remote value is blank, the built-in fallback id is returned instead.
    if (StringsKt.isBlank(remotePluginId)) return "YOUR_UDESK_WEB_PLUGIN_ID";
    return remotePluginId;
  }
}
