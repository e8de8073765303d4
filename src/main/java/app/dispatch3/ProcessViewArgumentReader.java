/*
 * Zero-argument function that reads one string argument from a ProcessViewBottomSheet. Type 0
 * reads "title" and any other value reads "message". The arguments bundle is fetched on each
 * invoke, and either a null bundle or a missing key gives null rather than an exception.
 */
package app.dispatch3;

import android.os.BaseBundle;

import com.garlazo.payments.widget.ProcessViewBottomSheet;

import kotlin.jvm.functions.Function0;

public final class ProcessViewArgumentReader implements Function0 {
    public final int type;
    public final ProcessViewBottomSheet sheet;

    public ProcessViewArgumentReader(ProcessViewBottomSheet processViewBottomSheet, int type) {
        this.type = type;
        this.sheet = processViewBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BaseBundle arguments = this.sheet.getArguments();
                if (arguments != null) {
                    return arguments.getString("title");
                }
                return null;
            default:
                BaseBundle arguments2 = this.sheet.getArguments();
                if (arguments2 != null) {
                    return arguments2.getString("message");
                }
                return null;
        }
    }
}
