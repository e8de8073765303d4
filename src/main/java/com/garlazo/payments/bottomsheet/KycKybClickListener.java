/*
 * Click handler for the KYC/KYB sheet. Its type chooses between only dismissing the sheet,
 * dismissing it and then opening the verification page, or opening the tier info page.
 */
package com.garlazo.payments.bottomsheet;

import android.view.View;

import com.garlazo.utils.RemoteConfigUtils;

public final class KycKybClickListener implements View.OnClickListener {
   /**
    * Types 1 to 4 and 6 only dismiss; 0 and the default dismiss and then open verification; 5
    * opens tier info and leaves the sheet open.
    */
   public final int type;

   public final KycKybBottomSheet sheet;

   public KycKybClickListener(KycKybBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      KycKybBottomSheet sheet = this.sheet;
      switch(this.type) {
      case 0:
         sheet.dismiss();
         RemoteConfigUtils verifyConfig = RemoteConfigUtils.INSTANCE;
         // The sheet is dismissed before the web view opens; this is the same URL that
         // KycKybArgumentSupplier builds for type 0.
         sheet.openWebview(RemoteConfigUtils.getPaymentConfig().getAccountVerificationUrl() + "?from=Payment&entryPoint=" + (String)sheet.entryPoint.getValue());
         return;
      case 1:
         sheet.dismiss();
         return;
      case 2:
         sheet.dismiss();
         return;
      case 3:
         sheet.dismiss();
         return;
      case 4:
         sheet.dismiss();
         return;
      case 5:
         RemoteConfigUtils tierConfig = RemoteConfigUtils.INSTANCE;
         sheet.openWebview(RemoteConfigUtils.getPaymentConfig().getKycTierInfoUrl());
         return;
      case 6:
         sheet.dismiss();
         return;
      default:
         sheet.dismiss();
         RemoteConfigUtils defaultConfig = RemoteConfigUtils.INSTANCE;
         // Unlike type 0, this URL has no from=Payment parameter; the query starts at entryPoint.
         sheet.openWebview(RemoteConfigUtils.getPaymentConfig().getAccountVerificationUrl() + "?entryPoint=" + (String)sheet.entryPoint.getValue());
      }
   }
}
