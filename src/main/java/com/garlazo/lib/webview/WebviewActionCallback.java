/*
 * Wraps a BaseWebviewActivity action as a Kotlin no-argument function, so one class can serve as
 * several callbacks selected by kind. Kind 0 calls openImagePDFPicker, 1 calls action(), 2 calls
 * restartKyc, and any other value finishes the activity. Every path returns Unit.
 */
package com.garlazo.lib.webview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WebviewActionCallback implements Function0<Unit> {
    public final int kind;
    public final BaseWebviewActivity activity;

    public WebviewActionCallback(BaseWebviewActivity baseWebviewActivity, int kind) {
        this.kind = kind;
        this.activity = baseWebviewActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        BaseWebviewActivity baseWebviewActivity = this.activity;
        switch (this.kind) {
            case 0:
                baseWebviewActivity.openImagePDFPicker();
                return unit;
            case 1:
                baseWebviewActivity.action();
                return unit;
            case 2:
                baseWebviewActivity.restartKyc();
                return unit;
            default:
                baseWebviewActivity.finish();
                return unit;
        }
    }
}
