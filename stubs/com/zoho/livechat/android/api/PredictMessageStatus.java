// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.api.PredictMessageStatus (chat SDK, not served): tells
// the chat service the visitor's unsent text when a chat's end timer runs; this build reaches no chat service,
// so the request sends nothing.
package com.zoho.livechat.android.api;

public class PredictMessageStatus {
    public PredictMessageStatus(String visitorId, String text, String sid, String chatId) {
    }

    public void request() {
    }
}
