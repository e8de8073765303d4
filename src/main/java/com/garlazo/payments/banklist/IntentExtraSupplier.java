/*
 * Kotlin zero-argument function that reads one extra from the bank account list activity's launch
 * intent, chosen by type. Each case converts the extra to the type and default its caller expects.
 * The intent is read again on every invoke, so the result follows whatever intent the activity
 * currently holds.
 */
package com.garlazo.payments.banklist;

import android.content.Intent;

import com.garlazo.utils.ExtensionsKt;

import kotlin.jvm.functions.Function0;

public final class IntentExtraSupplier implements Function0 {
   /**
    * Selects the extra: 0 paymentType, 1 entryPoint, 2 bookId, 3 customerId, 4 selectedAccountId,
    * 5 isSelfOnly, 6 isSelectOnly, 7 setting_first_time, 8 selectedBank, any other value
    * set_qris_bank.
    */
   public final int type;

   public final BankAccountListActivity activity;

   public IntentExtraSupplier(BankAccountListActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      String extra = null;
      boolean flag;
      Intent intent;
      switch(this.type) {
      case 0:
         intent = this.activity.getIntent();
         // paymentType arrives as a String; a missing intent or extra leaves 0.
         int paymentType = 0;
         if(intent != null) {
            extra = intent.getStringExtra("paymentType");
            if(extra != null) {
               paymentType = ExtensionsKt.parseIntOrZero(extra);
            }
         }

         return Integer.valueOf(paymentType);
      case 1:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("entryPoint");
            if(extra != null) {
               return extra;
            }
         }

         // The entry point is never null: a missing intent or extra becomes an empty string.
         return "";
      case 2:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("bookId");
         }

         // Cases 2, 3, 4 and 8 return null when the intent or the extra is missing.
         return extra;
      case 3:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("customerId");
         }

         return extra;
      case 4:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("selectedAccountId");
         }

         return extra;
      case 5:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("isSelfOnly");
         }

         // These flags are String extras, so only the exact text "true" gives true; "TRUE", "1" or
         // a missing extra all give false.
         return Boolean.valueOf("true".equals(extra));
      case 6:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("isSelectOnly");
         }

         return Boolean.valueOf("true".equals(extra));
      case 7:
         intent = this.activity.getIntent();
         flag = false;
         if(intent != null) {
            // Unlike cases 5 and 6, this one is a real boolean extra, and it defaults to false.
            flag = intent.getBooleanExtra("setting_first_time", false);
         }

         return Boolean.valueOf(flag);
      case 8:
         intent = this.activity.getIntent();
         if(intent != null) {
            extra = intent.getStringExtra("selectedBank");
         }

         return extra;
      default:
         intent = this.activity.getIntent();
         // The default branch starts at true, so both a missing intent and a missing extra give
         // true.
         flag = true;
         if(intent != null) {
            flag = intent.getBooleanExtra("set_qris_bank", true);
         }

         return Boolean.valueOf(flag);
      }
   }
}
