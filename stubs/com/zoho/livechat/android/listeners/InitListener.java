// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.listeners.InitListener (chat service, not served): the outcome of ZohoSalesIQ.init.
package com.zoho.livechat.android.listeners;

public interface InitListener {
    void onInitSuccess();

    void onInitError(int errorCode, String errorMessage);
}
