// Stand-in for the Zoho SalesIQ flag that the chat screen reads, minified there as com.zoho.livechat.android.utils.f0_2.e
// (chat SDK, not served; no class under another name holds it): input stays on whatever the chat's status. Nothing in the app sets it.
package com.zoho.livechat.android.utils;

public final class ChatInputFlag {
    public static boolean alwaysEnabled;

    private ChatInputFlag() {
    }
}
