// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.models.Department (chat SDK, not served): a chat department that a chat can be sent to.
package com.zoho.livechat.android.models;

public class Department {
    private final String id;
    private final String name;
    private final boolean available;

    public Department(String id, String name, boolean available) {
        this.id = id;
        this.name = name;
        this.available = available;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isAvailable() {
        return available;
    }

    /** The name the department list shows. */
    @Override
    public String toString() {
        return name == null ? "" : name;
    }
}
