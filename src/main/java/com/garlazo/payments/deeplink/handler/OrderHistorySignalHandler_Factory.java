/*
 * Dagger factory for OrderHistorySignalHandler, which takes no dependencies, so get constructs a
 * new handler on each call.
 */
package com.garlazo.payments.deeplink.handler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderHistorySignalHandler_Factory implements Factory<OrderHistorySignalHandler> {
  @Override
  public OrderHistorySignalHandler get() {
    return newInstance();
  }

  public static OrderHistorySignalHandler_Factory create() {
    // The shared factory sits in a nested holder class that the JVM initialises on first access
    // here, so every create call returns that one stateless factory.
    return InstanceHolder.INSTANCE;
  }

  public static OrderHistorySignalHandler newInstance() {
    return new OrderHistorySignalHandler();
  }

  public static final class InstanceHolder {
    public static final OrderHistorySignalHandler_Factory INSTANCE = new OrderHistorySignalHandler_Factory();
  }
}
