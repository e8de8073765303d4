package com.garlazo.payments;

import android.widget.CompoundButton;

/**
 * Maps each filter checkbox id to a type or status toggle on the sheet.
 */
public final class PaymentFilterCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFilterBottomSheet filter;

    public PaymentFilterCheckedListener(PaymentFilterBottomSheet paymentFilterBottomSheet) {
        this.filter = paymentFilterBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean bl2) {
        PaymentFilterBottomSheet paymentFilterBottomSheet = this.filter;
        // Only presses by the user count. Changes made from code have isPressed false and are
        // ignored, so refreshing the boxes does not feed back into the selection.
        if (!button.isPressed()) {
            return;
        }
        int n10 = button.getId();
        // The outer switch handles three status ids and sends every other id to the inner switch.
        // All inner cases return, so nothing falls through to the EXPIRED toggle below.
        switch (n10) {
            default: {
                // An unknown id is ignored.
                switch (n10) {
                    default: {
                        return;
                    }
                    case R.id.check_box22: {
                        paymentFilterBottomSheet.toggleStatus("PENDING", bl2);
                        return;
                    }
                    case R.id.check_box21: {
                        paymentFilterBottomSheet.toggleType("VOUCHER_GAME", bl2);
                        return;
                    }
                    case R.id.check_box20: {
                        paymentFilterBottomSheet.toggleType("VEHICLE_TAX", bl2);
                        return;
                    }
                    case R.id.check_box19: {
                        paymentFilterBottomSheet.toggleType("SALDO_REDEMPTION", bl2);
                        return;
                    }
                    case R.id.check_box18: {
                        paymentFilterBottomSheet.toggleType("SALDO_OUT", bl2);
                        return;
                    }
                    case R.id.check_box17: {
                        paymentFilterBottomSheet.toggleType("SALDO", bl2);
                        return;
                    }
                    case R.id.check_box16: {
                        paymentFilterBottomSheet.toggleType("PULSA", bl2);
                        return;
                    }
                    case R.id.check_box15: {
                        paymentFilterBottomSheet.toggleType("PDAM", bl2);
                        return;
                    }
                    case R.id.check_box14: {
                        paymentFilterBottomSheet.toggleType("PAKET_DATA", bl2);
                        return;
                    }
                    case R.id.check_box13: {
                        paymentFilterBottomSheet.toggleType("OUT", bl2);
                        return;
                    }
                    case R.id.check_box12: {
                        paymentFilterBottomSheet.toggleType("ANGSURAN", bl2);
                        return;
                    }
                    case R.id.check_box11: {
                        paymentFilterBottomSheet.toggleType("LISTRIK", bl2);
                        return;
                    }
                    case R.id.check_box10: {
                        paymentFilterBottomSheet.toggleType("INTERNET_DAN_TV_KABEL", bl2);
                        return;
                    }
                    case R.id.check_box09: {
                        paymentFilterBottomSheet.toggleType("IN", bl2);
                        return;
                    }
                    case R.id.check_box08: {
                        paymentFilterBottomSheet.toggleType("EMONEY", bl2);
                        return;
                    }
                    case R.id.check_box07: {
                        paymentFilterBottomSheet.toggleType("BPJS", bl2);
                        return;
                    }
                    case R.id.check_box06: {
                        // ALL has one id for statuses and another for types. The id decides which
                        // list is toggled.
                        paymentFilterBottomSheet.toggleStatus("ALL", bl2);
                        return;
                    }
                    case R.id.check_box05: {
                        paymentFilterBottomSheet.toggleType("ALL", bl2);
                        return;
                    }
                    case R.id.check_box04: {
                        paymentFilterBottomSheet.toggleStatus("COMPLETED", bl2);
                        return;
                    }
                }
            }
            case R.id.check_box03: {
                paymentFilterBottomSheet.toggleStatus("HOLD", bl2);
                return;
            }
            case R.id.check_box02: {
                paymentFilterBottomSheet.toggleStatus("FAILED", bl2);
                return;
            }
            // This id leaves the switch and toggles EXPIRED below.
            case R.id.check_box01: 
        }
        paymentFilterBottomSheet.toggleStatus("EXPIRED", bl2);
    }
}
