// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.api.CloseChat (chat SDK, not served): the request that ends a conversation on the chat service, which is not reachable here, so it reports an error.
package com.zoho.livechat.android.api;

public class CloseChat {
    public void request(String conversationId, ApiResponseCallback callback) {
        callback.onError(conversationId, 600, "The chat service is not reachable");
    }
}
