/*
 * Routes clicks from several views to one of four static handlers on
 * BusinessOperationalInformationFragment. The type code fixed at construction picks the handler,
 * so one listener class serves every button on that screen.
 */
package com.garlazo.activities.profile.summary.view;

import android.view.View;

public final class BusinessOperationalInfoClickListener implements View.OnClickListener {
    public final int type;

    public BusinessOperationalInfoClickListener(BusinessOperationalInformationFragment businessOperationalInformationFragment, int i) {
        this.type = i;
        this.fragment = businessOperationalInformationFragment;
    }

    public final BusinessOperationalInformationFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Codes 0 to 2 select the back, save-operation-section and address handlers. Any other
        // value, such as 3 or -1, goes to the operation-hour handler.
        switch (this.type) {
            case 0:
                BusinessOperationalInformationFragment.onBackClick$lambda$2(this.fragment, view);
                return;
            case 1:
                BusinessOperationalInformationFragment.onSaveOperationSectionClick$lambda$3(this.fragment, view);
                return;
            case 2:
                BusinessOperationalInformationFragment.onAddressClick$lambda$1(this.fragment, view);
                return;
            default:
                BusinessOperationalInformationFragment.onOperationHourClick$lambda$0(this.fragment, view);
                return;
        }
    }
}
