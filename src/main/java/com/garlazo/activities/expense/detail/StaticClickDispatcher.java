/*
 * Click listener with no captured object that sends the view to one of seven static handlers
 * chosen by the selector. The handlers span this activity, the invoice settings screen, the PPOB
 * order form and three library classes.
 */
package com.garlazo.activities.expense.detail;

import android.view.View;

import com.garlazo.activities.invoice.InvoiceSettingActivity;
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity;
import com.zoho.livechat.android.modules.common.ui.LauncherUtil;
import com.zoho.livechat.android.modules.conversations.ui.fragments.PrechatFormFragment;
import com.zoho.livechat.android.modules.knowledgebase.ui.fragments.ArticlesFragment;

public final class StaticClickDispatcher implements View.OnClickListener {
  public final int selector;

  public StaticClickDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public final void onClick(View view) {
    // Selectors 0 and 1 go to this activity's own static handlers, and 2 goes to the invoice
    // settings screen's.
    switch(selector) { case 0:
      CashTransactionDetailActivity.onSetupBackClick(view);

      break;

    case 1:
      CashTransactionDetailActivity.onStaticViewClick(view);

      break;

    case 2:
      InvoiceSettingActivity.onNoOpClick(view);

      break;

    case 3:
      // Reading the field only forces class initialization
      int i = PpobOrderFormActivity.classInitTrigger;

      break;

    case 4:
      LauncherUtil.e(view);

      break;

    case 5:
      PrechatFormFragment.T(view);

      break;

    default:
      // Selectors 6 and above, and negative ones, end here.
      ArticlesFragment.B(view);

     }
  }
}
