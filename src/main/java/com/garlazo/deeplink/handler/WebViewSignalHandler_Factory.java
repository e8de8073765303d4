/*
 * Makes WebViewSignalHandler instances with no dependencies. One shared factory is returned by
 * create, and each get() yields a new handler.
 */
package com.garlazo.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WebViewSignalHandler_Factory implements Factory<WebViewSignalHandler> {
  @Override
  public WebViewSignalHandler get() {
    return newInstance();
  }

  public static WebViewSignalHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewSignalHandler newInstance() {
    return new WebViewSignalHandler();
  }

  /**
   * INSTANCE is constructed lazily the first time create() reads this holder, and only once.
   */
  public static final class InstanceHolder {
    public static final WebViewSignalHandler_Factory INSTANCE = new WebViewSignalHandler_Factory();
  }
}
