// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.utils.SalesIQCache (chat SDK, not served): request ids and the camera capture Uri held while a request runs.
package com.zoho.livechat.android.utils;

import android.net.Uri;

import java.util.concurrent.CopyOnWriteArrayList;

public final class SalesIQCache {
    public static final SalesIQCache instance = new SalesIQCache();
    public static Uri cameraimageuri = Uri.EMPTY;

    private static String onGoingAddVisitRequestId;
    private static String onGoingNewConversationRequestId;

    public final CopyOnWriteArrayList<String> ongoingMissedConversationId = new CopyOnWriteArrayList<>();

    // The call invitation being shown and the outgoing-call screen's state.
    public String callInvitationMediaId;
    public boolean isOutgoingCallUIShown;
    public boolean isOutgoingCallUICleared;
    public boolean waitingForOutgoingCallUI;

    private SalesIQCache() {
    }

    public CopyOnWriteArrayList<String> getOngoingMissedConversationId() {
        return ongoingMissedConversationId;
    }

    public static String getOnGoingAddVisitRequestId() {
        return onGoingAddVisitRequestId;
    }

    public static void clearOnGoingAddVisitRequestId() {
        onGoingAddVisitRequestId = null;
    }

    public static void setOnGoingNewConversationRequestId(String id) {
        onGoingNewConversationRequestId = id;
    }
}
