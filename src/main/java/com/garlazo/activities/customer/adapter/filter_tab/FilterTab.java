/*
 * Holds one filter tab's fixed id, label, color resource, type and analytics tag, plus an enabled
 * flag, which is the only mutable field.
 */
package com.garlazo.activities.customer.adapter.filter_tab;

public class FilterTab {
    final int id;
    final String name;
    /**
     * Read on every bind to choose between highlighted and plain styling.
     */
    private boolean enabled;
    /**
     * FilterTabViewHolder uses this as a color resource id when the tab is not enabled.
     */
    final int originalColor;
    final int type;
    final String analyticsTag;

    public FilterTab(int id, String name, boolean enabled, int originalColor, int type, String analyticsTag) {
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.originalColor = originalColor;
        this.type = type;
        this.analyticsTag = analyticsTag;
    }

    public String getAnalyticsTag() {
        return analyticsTag;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOriginalColor() {
        return originalColor;
    }

    public int getType() {
        return type;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
