package com.garlazo.inventory.ui;

// Posted from InventoryFragment's onResume: id 0 runs the posted tooltip step, any other id runs the tooltip check.
public final class ResumeRunnable implements Runnable {
    public final int id;
    /**
     * Both tooltip steps receive this fragment; the id only picks which step runs.
     */
    public final InventoryFragment fragment;

    public ResumeRunnable(InventoryFragment inventoryFragment, int id) {
        this.id = id;
        this.fragment = inventoryFragment;
    }

    @Override
    public final void run() {
        int id = this.id;
        InventoryFragment inventoryFragment = this.fragment;
        // One class serves both posted actions, so a new id needs its own case before default.
        switch (id) {
            case 0:
                InventoryFragment$onResume$1.runTooltipOnPost(inventoryFragment);
                return;
            default:
                InventoryFragment$onResume$1.runTooltipCheck(inventoryFragment);
                return;
        }
    }
}
