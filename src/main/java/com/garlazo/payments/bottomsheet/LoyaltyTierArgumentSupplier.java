/*
 * Zero-argument function for the loyalty tier discounts sheet: type 0 returns the payment_type
 * argument, and any other type dismisses the sheet.
 */
package com.garlazo.payments.bottomsheet;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoyaltyTierArgumentSupplier implements Function0 {
   public final int type;

   public final LoyaltyTierDiscountsBottomSheet sheet;

   public LoyaltyTierArgumentSupplier(LoyaltyTierDiscountsBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke() {
      String paymentType;
      switch(this.type) {
      case 0:
         BaseBundle arguments = this.sheet.getArguments();
         if(arguments != null) {
            paymentType = arguments.getString("payment_type");
         } else {
            paymentType = null;
         }

         // A missing bundle and a missing key both give an empty string, never null.
         return paymentType == null?"":paymentType;
      default:
         // Dismissing here returns Unit, so callers of this type get no value back.
         this.sheet.dismiss();
         return Unit.INSTANCE;
      }
   }
}
