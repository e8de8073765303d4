/*
 * Forwards a click on an installed-printer row to a callback, passing the row's data holder. Both
 * switch branches make the same invoke call, so kind does not change the result; the callback
 * decides what the click means.
 */
package app.print.clicks;

import android.view.View;

import com.garlazo.activities.print.adapter.InstalledPrinterViewHolder;
import com.garlazo.activities.print.adapter.PrinterDataHolder;

import kotlin.jvm.functions.Function1;

public final class InstalledPrinterClickListener implements View.OnClickListener {
    public final int kind;
    public final Function1 callback;
    public final PrinterDataHolder holder;

    public InstalledPrinterClickListener(Function1 function1, PrinterDataHolder printerDataHolder, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.holder = printerDataHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // A null callback would throw NullPointerException here on the first click.
                this.callback.invoke(this.holder);
                return;
            default:
                this.callback.invoke(this.holder);
                return;
        }
    }
}
