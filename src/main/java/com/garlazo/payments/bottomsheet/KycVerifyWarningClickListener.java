/*
 * Click handler for the verification warning sheet: each type dismisses the dialog, and type 0
 * first reports a cancel to the listener.
 */
package com.garlazo.payments.bottomsheet;

import android.app.Dialog;
import android.view.View;

public final class KycVerifyWarningClickListener implements View.OnClickListener {
   public final int type;

   public final KycVerifyWarningBottomSheet sheet;

   public KycVerifyWarningClickListener(KycVerifyWarningBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0:
         KycVerifyWarningBottomSheet sheet = this.sheet;
         // The listener is optional; when none is set the cancel goes unreported, but the dialog
         // still closes.
         KycVerifyWarningBottomSheet.KycVerifyListener listener = sheet.listener;
         if(listener != null) {
            listener.kycVerifyCancelClicked();
         }

         Dialog dialog = sheet.getDialog();
         if(dialog != null) {
            dialog.dismiss();
         }

         return;
      default:
         // Other types close the dialog without telling the listener.
         Dialog otherDialog = this.sheet.getDialog();
         if(otherDialog != null) {
            otherDialog.dismiss();
         }

      }
   }
}
