/*
 * Reads the chat flag from the remote config boolean "show_zohodesk_help" on every isEnabled()
 * call rather than caching it.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.zoho.ZohoChatConfig;
import com.garlazo.utils.RemoteConfigUtils;

public final class RemoteZohoChatConfig implements ZohoChatConfig {
  @Override
  public boolean isEnabled() {
    return RemoteConfigUtils.INSTANCE.getRemoteConfig().getBoolean("show_zohodesk_help");
  }
}
