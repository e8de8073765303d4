package com.garlazo.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into the fields in
 * {@link com.garlazo.payments.EditPaymentReceiptDialog}.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditPaymentReceiptDialog.class
)
@SuppressWarnings("deprecation")
public interface EditPaymentReceiptDialog_GeneratedInjector {
  /**
   * Fills the dialog's injected fields; installed in FragmentComponent, so fragment, activity and
   * singleton bindings are available.
   */
  void injectEditPaymentReceiptDialog(EditPaymentReceiptDialog editPaymentReceiptDialog);
}
