/*
 * Maps each checkbox in the payment filter bottom sheet to one filter value and tells the sheet to
 * add or remove it as the box changes state. Boxes for transaction kinds go to toggleType and
 * boxes for statuses go to toggleStatus, each with the new checked state. A box whose id matches
 * no case changes nothing.
 */
package com.garlazo.payments;

import android.widget.CompoundButton;

public final class PaymentFilterCheckedListener
implements CompoundButton.OnCheckedChangeListener {
    public final PaymentFilterBottomSheet filter;

    public PaymentFilterCheckedListener(PaymentFilterBottomSheet paymentFilterBottomSheet) {
        this.filter = paymentFilterBottomSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PaymentFilterBottomSheet paymentFilterBottomSheet = this.filter;
        // Only changes made while the button is pressed, as under a user touch, get through.
        // setChecked calls from code, such as when the sheet refreshes its boxes, are dropped here
        // so they don't toggle the selection a second time.
        if (!button.isPressed()) {
            return;
        }
        int checkedId = button.getId();
        // The ids are split over two switches: the outer one handles check_box01 to check_box03,
        // and its default runs the inner switch for the rest. Every inner branch returns,
        // including the inner default for unknown ids, so control never falls from the outer
        // default into the check_box03 case.
        switch (checkedId) {
            default: {
                switch (checkedId) {
                    default: {
                        return;
                    }
                    case R.id.check_box22: {
                        paymentFilterBottomSheet.toggleStatus("PENDING", isChecked);
                        return;
                    }
                    case R.id.check_box21: {
                        paymentFilterBottomSheet.toggleType("VOUCHER_GAME", isChecked);
                        return;
                    }
                    case R.id.check_box20: {
                        paymentFilterBottomSheet.toggleType("VEHICLE_TAX", isChecked);
                        return;
                    }
                    case R.id.check_box19: {
                        paymentFilterBottomSheet.toggleType("SALDO_REDEMPTION", isChecked);
                        return;
                    }
                    case R.id.check_box18: {
                        paymentFilterBottomSheet.toggleType("SALDO_OUT", isChecked);
                        return;
                    }
                    case R.id.check_box17: {
                        paymentFilterBottomSheet.toggleType("SALDO", isChecked);
                        return;
                    }
                    case R.id.check_box16: {
                        paymentFilterBottomSheet.toggleType("PULSA", isChecked);
                        return;
                    }
                    case R.id.check_box15: {
                        paymentFilterBottomSheet.toggleType("PDAM", isChecked);
                        return;
                    }
                    case R.id.check_box14: {
                        paymentFilterBottomSheet.toggleType("PAKET_DATA", isChecked);
                        return;
                    }
                    case R.id.check_box13: {
                        paymentFilterBottomSheet.toggleType("OUT", isChecked);
                        return;
                    }
                    case R.id.check_box12: {
                        paymentFilterBottomSheet.toggleType("ANGSURAN", isChecked);
                        return;
                    }
                    case R.id.check_box11: {
                        paymentFilterBottomSheet.toggleType("LISTRIK", isChecked);
                        return;
                    }
                    case R.id.check_box10: {
                        paymentFilterBottomSheet.toggleType("INTERNET_DAN_TV_KABEL", isChecked);
                        return;
                    }
                    case R.id.check_box09: {
                        paymentFilterBottomSheet.toggleType("IN", isChecked);
                        return;
                    }
                    case R.id.check_box08: {
                        paymentFilterBottomSheet.toggleType("EMONEY", isChecked);
                        return;
                    }
                    case R.id.check_box07: {
                        paymentFilterBottomSheet.toggleType("BPJS", isChecked);
                        return;
                    }
                    case R.id.check_box06: {
                        // "ALL" is sent through two paths: check_box06 toggles it as a status and
                        // check_box05 toggles it as a type, so the sheet receives the same string
                        // for different lists.
                        paymentFilterBottomSheet.toggleStatus("ALL", isChecked);
                        return;
                    }
                    case R.id.check_box05: {
                        paymentFilterBottomSheet.toggleType("ALL", isChecked);
                        return;
                    }
                    case R.id.check_box04: {
                        paymentFilterBottomSheet.toggleStatus("COMPLETED", isChecked);
                        return;
                    }
                }
            }
            case R.id.check_box03: {
                paymentFilterBottomSheet.toggleStatus("HOLD", isChecked);
                return;
            }
            case R.id.check_box02: {
                paymentFilterBottomSheet.toggleStatus("FAILED", isChecked);
                return;
            }
            // check_box01 has no body and leaves the switch, so it reaches the EXPIRED toggle
            // below. Any id other than the three outer cases has already returned.
            case R.id.check_box01: 
        }
        paymentFilterBottomSheet.toggleStatus("EXPIRED", isChecked);
    }
}
