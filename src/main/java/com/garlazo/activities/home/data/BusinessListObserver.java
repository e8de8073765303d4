/*
 * Observes a list of BookEntity rows and pushes each new list into the side navigation adapter. It
 * then shows or hides the create-business button, and for a non-empty list it schedules a smooth
 * scroll of the page's NestedScrollView 200 ms later so that the selected business row comes into
 * view.
 */
package com.garlazo.activities.home.data;

import android.os.Handler;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.database.entity.BookEntity;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public final class BusinessListObserver<T> implements Observer<List<BookEntity>> {
    final MainActivity activity;
    final MaterialButton btnCreateNewBusiness;

    public BusinessListObserver(MainActivity mainActivity, MaterialButton materialButton) {
        this.activity = mainActivity;
        this.btnCreateNewBusiness = materialButton;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List<BookEntity> list) {
        MainActivity.getSideNavigationAdapter(this.activity).setBusinessHolderList(list);
        // A null or empty list still reaches the adapter first, and only then is the button hidden
        // and the scroll skipped.
        if (list == null || list.isEmpty()) {
            this.btnCreateNewBusiness.setVisibility(View.GONE);
            return;
        }
        this.btnCreateNewBusiness.setVisibility(View.VISIBLE);
        // The 200 ms delay gives the RecyclerView time to lay out the new list before its children
        // are looked up, and new Handler() posts to the calling thread's Looper.
        new Handler().postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                RecyclerView.LayoutManager layoutManager = MainActivity.getSideNavigationRV(BusinessListObserver.this.activity).getLayoutManager();
                // The selected adapter position is used directly as a child index, and when no
                // child sits at that index getChildAt returns null and no scroll happens.
                if (layoutManager.getChildAt(MainActivity.getSideNavigationAdapter(BusinessListObserver.this.activity).getSelectedBusinessPosition()) != null) {
                    try {
                        // Any failure from here on, such as a missing scrollView or a failed cast,
                        // is swallowed and leaves the scroll position unchanged.
                        NestedScrollView nestedScrollView = (NestedScrollView) BusinessListObserver.this.activity.findViewById(R.id.scrollView);
                        // dx is the negated current horizontal scroll, which brings the view back
                        // to x = 0. dy is the row's y within its RecyclerView minus the current
                        // scrollY, so a row at y 480 with a scrollY of 300 scrolls down by 180.
                        int scrollX = 0 - nestedScrollView.getScrollX();
                        int y = (int) layoutManager.getChildAt(MainActivity.getSideNavigationAdapter(BusinessListObserver.this.activity).getSelectedBusinessPosition()).getY();
                        nestedScrollView.smoothScrollBy(scrollX, y - nestedScrollView.getScrollY());
                    } catch (Exception ignored) {
                    }
                }
            }
        }, 200L);
    }
}
