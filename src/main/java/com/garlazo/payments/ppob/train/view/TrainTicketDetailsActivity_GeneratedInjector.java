/*
 * Entry point that Hilt installs in the activity component; the details base activity casts its
 * component to this type and calls the one method to fill the activity's injected members.
 */
package com.garlazo.payments.ppob.train.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainTicketDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrainTicketDetailsActivity_GeneratedInjector {
  void injectTrainTicketDetailsActivity(TrainTicketDetailsActivity trainTicketDetailsActivity);
}
