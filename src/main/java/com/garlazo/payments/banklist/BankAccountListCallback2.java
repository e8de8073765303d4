/*
 * Implements a Kotlin one-argument function whose behaviour depends on type. Type 0 hands a loaded
 * list of accounts to the view model. Any other type reacts to a yes/no answer about deleting a
 * bank account: the account is deleted at once, or PIN confirmation is started first.
 */
package com.garlazo.payments.banklist;

import com.garlazo.database.entity.BankAccount;
import com.garlazo.payments.constants.PinType;
import com.garlazo.payments.pin.NewPaymentPinActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BankAccountListCallback2 implements Function1 {
   /**
    * Selects the branch in invoke. With 0, target is a BankAccountListViewModel and argument a
    * String. With any other value, target is a BankAccountListActivity and argument is the
    * BankAccount to delete.
    */
   public final int type;

   public final Object target;

   public final Object argument;

   public BankAccountListCallback2(int type, Object target, Object argument) {
      this.type = type;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object input) {
      if(this.type != 0) {
         Unit result;
         // Input must be a Boolean here; false means the deletion was declined, so nothing happens
         // and Unit is still returned.
         if(((Boolean)input).booleanValue()) {
            BankAccountListActivity activity = (BankAccountListActivity)this.target;
            // Only when neither payment-in nor QRIS mode is active is the account deleted straight
            // through the view model.
            if(!activity.getViewModel().isPaymentIn() && !activity.getViewModel().isForQris()) {
               activity.getViewModel().deleteBankAccount((BankAccount)this.argument);
               result = Unit.INSTANCE;
            } else {
               // Deleting a payment-in or QRIS account needs PIN confirmation first
               activity.getViewModel().setTempDeletedAccount((BankAccount)this.argument);
               // The PIN screen is started for a result under request code 99; the account to
               // delete was stored on the view model just before.
               activity.startActivityForResult(NewPaymentPinActivity.Companion.createIntent(activity, PinType.PIN_CONFIRM.toString()), 99);
               result = Unit.INSTANCE;
            }
         } else {
            result = Unit.INSTANCE;
         }

         return result;
      } else {
         ((BankAccountListViewModel)this.target).handleBankAccounts((String)this.argument, (List)input);
         return Unit.INSTANCE;
      }
   }
}
