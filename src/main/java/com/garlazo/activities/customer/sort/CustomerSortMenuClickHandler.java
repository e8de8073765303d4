/*
 * Handles taps on the customer sort popup menu. Each menu item id maps to an integer sort order.
 * That order is saved to shared preferences under CST_SORT_ORDER and applied to the customer tab,
 * and then the popup closes. The constructor also shows or hides the sixth menu item according to
 * a remote config flag, so the menu must already hold at least six items when this handler is
 * built.
 */
package com.garlazo.activities.customer.sort;

import com.garlazo.R;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.utils.RemoteConfigUtils;

public class CustomerSortMenuClickHandler implements PopupMenu.OnMenuItemClickListener {

    private CustomerTab customerTab;
    private PopupMenu sortPopupMenu;

    public CustomerSortMenuClickHandler(CustomerTab customerTab, PopupMenu sortPopupMenu) {
        this.customerTab = customerTab;
        this.sortPopupMenu = sortPopupMenu;
        // The sixth sort option is only shown when due dates are enabled remotely
        MenuItem item = sortPopupMenu.getMenu().getItem(5);
        if (RemoteConfigUtils.getRemoteConfig().getBoolean("utang_duedate_enable")) {
            item.setVisible(true);
        } else {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.view_36:
                actionMenuItem(sortPopupMenu, 5);
                break;
            case R.id.view_57:
                actionMenuItem(sortPopupMenu, 4);
                break;
            case R.id.view_60:
                actionMenuItem(sortPopupMenu, 3);
                break;
            case R.id.view_61:
                actionMenuItem(sortPopupMenu, 0);
                break;
            case R.id.view_62:
                actionMenuItem(sortPopupMenu, 1);
                break;
            case R.id.view_63:
                actionMenuItem(sortPopupMenu, 2);
                break;
            // Unknown ids fall back to order 0, the same order as view_61.
            default:
                actionMenuItem(sortPopupMenu, 0);
        }

        // Every item counts as handled, including unknown ids.
        return true;
    }

    /**
     * Saves the order before telling the tab, so the stored and shown orders agree. apply()
     * updates the in-memory preferences at once and writes to disk in the background.
     */
    public final void actionMenuItem(PopupMenu popupMenu, int sortOrder) {
        SharedPreferences.Editor editor = FeaturePrefManager.getInstance().editor;
        editor.putInt("CST_SORT_ORDER", sortOrder);
        editor.apply();
        customerTab.setSortOrder(sortOrder);
        popupMenu.dismiss();
    }
}
