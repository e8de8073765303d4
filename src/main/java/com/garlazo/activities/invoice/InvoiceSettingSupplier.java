/*
 * Wraps the activity as a no-argument function, letting one class stand in for two suppliers.
 * invoke returns supplyPrimary for type 0 and supplySecondary for any other type.
 */
package com.garlazo.activities.invoice;

import kotlin.jvm.functions.Function0;

public final class InvoiceSettingSupplier implements Function0 {
    public final int type;

    public final InvoiceSettingActivity activity;

    public InvoiceSettingSupplier(InvoiceSettingActivity invoiceSettingActivity, int type) {
        this.type = type;
        this.activity = invoiceSettingActivity;
    }

    @Override
    public final Object invoke() {
    	
        switch (this.type) {
            case 0:
                return InvoiceSettingActivity.supplyPrimary(this.activity);
                
            default:
                return InvoiceSettingActivity.supplySecondary(this.activity);
            
        }
    }
}
