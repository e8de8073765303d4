/*
 * Handles a tap on a business row. It maps the tapped view to its adapter position and looks up
 * the BusinessHolder there. For a BusinessRowHolder, it stores that book's id as the session's
 * business, sets the app state and calls MainActivity.startActivityAndClearTop, then finishes the
 * hosting activity. Any exception on the way is passed to AnalyticsHelper.reportException rather
 * than crashing the click.
 */
package com.garlazo.activities.navigation.adapter;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.navigation.SideNavActivity;
import com.garlazo.activities.navigation.viewholder.BusinessHolder;
import com.garlazo.constants.AppConst;
import com.garlazo.session.SessionManager;

import java.util.Map;

final class NavigationItemClickedListener implements View.OnClickListener {
    final NavigationAdapter adapter;

    public NavigationItemClickedListener(NavigationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Returns RecyclerView.NO_POSITION (-1) if the view is no longer bound to the adapter, and
        // the list lookup then throws into the outer catch.
        int findAdapterPositionOf = this.adapter.getRecyclerView().getChildAdapterPosition(view);

        try {
            BusinessHolder holder = this.adapter.businessHolderList.get(findAdapterPositionOf);
            // Empty and selected rows fall through, so tapping them does nothing.
            if (holder instanceof BusinessHolder.BusinessRowHolder) {
                SessionManager sessionManager = SessionManager.getInstance();
                sessionManager.setBusinessId(((BusinessHolder.BusinessRowHolder) holder).getBookEntity().bookId);
                Map businessCategoryMap = AppConst.businessCategoryMap;
                sessionManager.setAppState(1);
                MainActivity.startActivityAndClearTop(this.adapter.getContext());

                Context context = this.adapter.getContext();
                if (context != null) {
                    // The context is tried as MainActivity first and then as SideNavActivity; if
                    // it is neither, the second cast throws into the outer catch.
                    try {
                        ((MainActivity) context).finish();
                    } catch (Exception excep) {
                        ((SideNavActivity) context).finish();
                    }
                }
            }
        } catch (Exception exception) {
            AnalyticsHelper.reportException(exception, exception);
        }
    }
}
