/*
 * Wraps one of four WebviewActivity actions as a Runnable, passing along a StringBuilder. The
 * runner keeps the same StringBuilder object its creator handed in, so text appended to it before
 * run executes is what the handler receives.
 */
package com.garlazo.activities;

public final class WebviewRunner implements Runnable {
    public final int caseId;
    public final StringBuilder builder;
    public final WebviewActivity activity;

    public WebviewRunner(WebviewActivity activity, StringBuilder sb, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.builder = sb;
    }

    @Override
    public final void run() {
        // Ids 0 to 2 are explicit; 3 and any other id run the share-phone handler.
        switch (this.caseId) {
            case 0:
                WebviewActivity.onAddressResponse(this.activity, this.builder);
                return;
            case 1:
                WebviewActivity.runEvaluateNativeJavascript(this.activity, this.builder);
                return;
            case 2:
                WebviewActivity.runRequestLastLocation(this.activity, this.builder);
                return;
            default:
                WebviewActivity.runSharePhone(this.activity, this.builder);
                return;
        }
    }
}
