// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.VisitorChat (chat SDK, not served): the public view of a conversation that start-chat callbacks receive.
package com.zoho.livechat.android;

import com.zoho.livechat.android.models.SalesIQChat;

public class VisitorChat {
    private final SalesIQChat chat;

    public VisitorChat(SalesIQChat chat) {
        this.chat = chat;
    }

    public String getChatID() {
        return chat.getChid();
    }

    public String getQuestion() {
        return chat.getQuestion();
    }

    public int getStatus() {
        return chat.getStatus();
    }
}
