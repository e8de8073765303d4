/*
 * Supplies one fragment argument of the bank account list bottom sheet per invoke, chosen by type.
 * Every branch returns null when the fragment has no arguments bundle, except the entry point,
 * which falls back to an empty string.
 */
package com.garlazo.payments.bottomsheet;

import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class BankAccountArgumentSupplier implements Function0 {
   /**
    * Selects the key: 0 selected_account_number, 1 customerId, 2 selectedAccountId, 3 ENTRY_POINT,
    * 4 IS_REFUND, 5 payment_type, 6 refund_amount, 7 problematic_bank_ids, any other value
    * selected_bank_code.
    */
   public final int type;

   public final BankAccountListBottomSheetFragment fragment;

   public BankAccountArgumentSupplier(BankAccountListBottomSheetFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      BaseBundle arguments;
      Bundle bundle;
      switch(this.type) {
      case 0:
         arguments = this.fragment.getArguments();
         return arguments != null?arguments.getString("selected_account_number"):null;
      case 1:
         arguments = this.fragment.getArguments();
         return arguments != null?arguments.getString("customerId"):null;
      case 2:
         arguments = this.fragment.getArguments();
         return arguments != null?arguments.getString("selectedAccountId"):null;
      case 3:
         arguments = this.fragment.getArguments();
         String entryPoint;
         if(arguments != null) {
            entryPoint = arguments.getString("ENTRY_POINT");
         } else {
            entryPoint = null;
         }

         // Both a missing bundle and a missing key end as an empty string.
         return entryPoint == null?"":entryPoint;
      case 4:
         bundle = this.fragment.getArguments();
         // With a bundle present but the key absent, Bundle returns false, 0 or 0.0, so these
         // cases can only tell a missing bundle (null) apart from the default.
         return bundle != null?Boolean.valueOf(bundle.getBoolean("IS_REFUND")):null;
      case 5:
         arguments = this.fragment.getArguments();
         return arguments != null?Integer.valueOf(arguments.getInt("payment_type")):null;
      case 6:
         arguments = this.fragment.getArguments();
         return arguments != null?Double.valueOf(arguments.getDouble("refund_amount")):null;
      case 7:
         bundle = this.fragment.getArguments();
         // Returns null for a missing bundle or a missing key.
         return bundle != null?bundle.getStringArrayList("problematic_bank_ids"):null;
      default:
         arguments = this.fragment.getArguments();
         return arguments != null?arguments.getString("selected_bank_code"):null;
      }
   }
}
