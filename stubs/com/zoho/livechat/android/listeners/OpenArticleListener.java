// Stand-in for Zoho SalesIQ's article-open listener (chat SDK, not served): told whether an FAQ article opened.
package com.zoho.livechat.android.listeners;

public interface OpenArticleListener {
    void onSuccess();

    void onFailure(int code, String message);
}
