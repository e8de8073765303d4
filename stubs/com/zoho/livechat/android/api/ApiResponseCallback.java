// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.api.ApiResponseCallback (chat SDK, not served): the outcome of a chat-service request.
package com.zoho.livechat.android.api;

public interface ApiResponseCallback {
    void onSuccess();

    void onError(String chatId, int errorCode, String errorMessage);

    void onComplete();
}
