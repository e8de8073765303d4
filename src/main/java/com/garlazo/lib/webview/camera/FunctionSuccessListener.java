/*
 * Adapts a function to a Play services success listener. For kind 0 the callback must be an
 * ActivityCallback, or the cast throws ClassCastException; it is passed together with the result
 * to CameraKycActivity$getCurrentLocation$1.forwardResult. Any other kind invokes the callback
 * directly with the result.
 */
package com.garlazo.lib.webview.camera;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class FunctionSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Function1 callback;

    public FunctionSuccessListener(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                CameraKycActivity$getCurrentLocation$1.forwardResult((ActivityCallback) this.callback, obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }
}
