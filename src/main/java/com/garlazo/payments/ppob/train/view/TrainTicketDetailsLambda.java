/*
 * Packs two no-argument callbacks for the train ticket details screen into one Function0, picked
 * by lambdaId, each returning Unit. Id 0 opens the order form for the activity's current order.
 * Any other id returns to the payment tab of the main screen and closes the details screen.
 */
package com.garlazo.payments.ppob.train.view;

import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TrainTicketDetailsLambda implements Function0 {
    // Selects which of the bundled callbacks runs
    public final int lambdaId;
    public final TrainTicketDetailsActivity activity;

    public TrainTicketDetailsLambda(TrainTicketDetailsActivity trainTicketDetailsActivity, int lambdaId) {
        this.lambdaId = lambdaId;
        this.activity = trainTicketDetailsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TrainTicketDetailsActivity trainTicketDetailsActivity = this.activity;
        switch (this.lambdaId) {
            case 0:
                // Passes the activity's order field as it stands at call time, with "TRAIN_TICKET"
                // as the product type; the remaining arguments are fixed values.
                trainTicketDetailsActivity.startActivity(PpobOrderFormActivity.Companion.createIntent(trainTicketDetailsActivity, trainTicketDetailsActivity.order, "TRAIN_TICKET", null, false, 116));
                return unit;
            default:
                // The main screen is started single-top on the payment tab, and finish() then
                // drops the details screen so Back does not return to it.
                MainActivity.startActivitySingleTopToTab(trainTicketDetailsActivity, TabName.PAYMENT, null);
                trainTicketDetailsActivity.finish();
                return unit;
        }
    }
}
