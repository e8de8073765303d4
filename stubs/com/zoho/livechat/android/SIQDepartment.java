// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.SIQDepartment (chat SDK, not served): a department as the SDK's public API shows it.
package com.zoho.livechat.android;

import com.zoho.livechat.android.modules.conversations.models.CommunicationMode;

public class SIQDepartment {
    public final String id;
    public final String name;
    public final boolean available;
    public final String displayName;
    public final boolean engaged;
    public final int queueSize;
    public final int currentQueueSize;
    public final CommunicationMode communicationMode;

    public SIQDepartment(String id, String name, boolean available, String displayName, boolean engaged,
                         int queueSize, int currentQueueSize, CommunicationMode communicationMode) {
        this.id = id;
        this.name = name;
        this.available = available;
        this.displayName = displayName;
        this.engaged = engaged;
        this.queueSize = queueSize;
        this.currentQueueSize = currentQueueSize;
        this.communicationMode = communicationMode;
    }
}
