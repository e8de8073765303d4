/*
 * Creates UdeskCustomerSupportChat, which has no dependencies; get builds a new instance on each
 * call, while create returns one shared factory.
 */
package com.garlazo.customersupport.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UdeskCustomerSupportChat_Factory implements Factory<UdeskCustomerSupportChat> {
  @Override
  public UdeskCustomerSupportChat get() {
    return newInstance();
  }

  public static UdeskCustomerSupportChat_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UdeskCustomerSupportChat newInstance() {
    return new UdeskCustomerSupportChat();
  }

  /**
   * The holder class delays building the shared factory until create first touches it, and JVM
   * class initialization makes that lazy creation thread-safe.
   */
  public static final class InstanceHolder {
    public static final UdeskCustomerSupportChat_Factory INSTANCE = new UdeskCustomerSupportChat_Factory();
  }
}
