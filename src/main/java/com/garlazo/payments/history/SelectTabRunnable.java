/*
 * Runnable that selects the tab it was created with once it runs.
 */
package com.garlazo.payments.history;

import com.google.android.material.tabs.TabLayout;

public final class SelectTabRunnable implements Runnable {
    public final TabLayout.Tab tab;

    public SelectTabRunnable(TabLayout.Tab tab) {
        this.tab = tab;
    }

    @Override
    public final void run() {
        int defaultPosition = OrderHistoryActivity.defaultPosition;
        TabLayout.Tab tab = this.tab;
        // A null tab makes run a no-op, while a tab without a parent layout throws
        // IllegalArgumentException instead of being selected.
        if (tab != null) {
            TabLayout tabLayout = tab.parent;
            if (tabLayout == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tabLayout.selectTab(tab, true);
        }
    }
}
