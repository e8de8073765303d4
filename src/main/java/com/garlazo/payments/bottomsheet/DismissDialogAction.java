/*
 * Zero-argument callback that dismisses the sheet's dialog when one exists and returns Unit.
 */
package com.garlazo.payments.bottomsheet;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
   public final int type;

   public final AddUsedBankBottomSheet sheet;

   public DismissDialogAction(AddUsedBankBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke() {
      // Both branches behave the same; when getDialog returns null, nothing is dismissed.
      switch(this.type) {
      case 0:
         Dialog dialog = this.sheet.getDialog();
         if(dialog != null) {
            dialog.dismiss();
         }

         return Unit.INSTANCE;
      default:
         Dialog otherDialog = this.sheet.getDialog();
         if(otherDialog != null) {
            otherDialog.dismiss();
         }

         return Unit.INSTANCE;
      }
   }
}
