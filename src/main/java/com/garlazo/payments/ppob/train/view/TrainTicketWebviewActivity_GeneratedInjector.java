/*
 * Entry point that Hilt installs in the activity component; the webview base activity casts its
 * component to this type and calls the one method to fill the activity's injected members.
 */
package com.garlazo.payments.ppob.train.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TrainTicketWebviewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TrainTicketWebviewActivity_GeneratedInjector {
  void injectTrainTicketWebviewActivity(TrainTicketWebviewActivity trainTicketWebviewActivity);
}
