/*
 * Zero-argument function for the KYC/KYB sheet. Type 0 opens the account verification page in the
 * sheet's web view; the other types read one of the sheet's arguments and return null when the
 * bundle or key is missing.
 */
package com.garlazo.payments.bottomsheet;

import android.os.BaseBundle;
import android.os.Bundle;

import com.garlazo.utils.RemoteConfigUtils;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KycKybArgumentSupplier implements Function0 {
   /**
    * 0 opens verification, 1 reads use_case, 2 reads rejection_reason, any other value reads
    * entry_point.
    */
   public final int type;

   public final KycKybBottomSheet sheet;

   public KycKybArgumentSupplier(KycKybBottomSheet sheet, int type) {
      this.type = type;
      this.sheet = sheet;
   }

   @Override
   public final Object invoke() {
      Object fallback = null;
      KycKybBottomSheet sheet = this.sheet;
      Object result;
      BaseBundle arguments;
      Bundle bundle;
      Serializable serializable;
      switch(this.type) {
      case 0:
         RemoteConfigUtils remoteConfig = RemoteConfigUtils.INSTANCE;
         // The remote-configured verification URL gets from=Payment and the sheet's entry point
         // appended; for entry point "home" the suffix is ?from=Payment&entryPoint=home.
         sheet.openWebview(RemoteConfigUtils.getPaymentConfig().getAccountVerificationUrl() + "?from=Payment&entryPoint=" + (String)sheet.entryPoint.getValue());
         return Unit.INSTANCE;
      case 1:
         bundle = sheet.getArguments();
         if(bundle != null) {
            serializable = bundle.getSerializable("use_case");
         } else {
            serializable = null;
         }

         result = fallback;
         // A use_case value of another type, or none at all, yields null instead of failing a
         // cast.
         if(serializable instanceof KycKybBottomSheet.UseCase) {
            result = (KycKybBottomSheet.UseCase)serializable;
         }

         return result;
      case 2:
         arguments = sheet.getArguments();
         result = fallback;
         if(arguments != null) {
            result = arguments.getString("rejection_reason");
         }

         return result;
      default:
         arguments = sheet.getArguments();
         result = fallback;
         if(arguments != null) {
            result = arguments.getString("entry_point");
         }

         return result;
      }
   }
}
