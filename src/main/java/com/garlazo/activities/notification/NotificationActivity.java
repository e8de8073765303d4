/*
 * Screen listing notifications, filtered by how many utang transactions exist. onCreate loads all
 * notifications from BusinessRepository and counts transactions through TransactionRepository. It
 * keeps each notification whose minTrxToShow is at most that count and shows them in a
 * RecyclerView through InfoDiscoveryAdapter, which also receives the injected neuro. When nothing
 * passes the filter, an empty-state layout replaces the list. The screen uses a vertical swipe
 * animation, and the close button routes through a ViewClickDispatcher.
 */
package com.garlazo.activities.notification;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch3.ViewClickDispatcher;

import com.garlazo.R;
import com.garlazo.activities.notification.discover.InfoDiscoveryAdapter;
import com.garlazo.activities.superclasses.VerticalSwipeAnim;
import com.garlazo.database.entity.AppNotification;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.utils.ListUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@AndroidEntryPoint
public class NotificationActivity extends Hilt_NotificationActivity {

    /**
     * Package-visible so NotificationActivity_MembersInjector.injectNeuro can assign it directly.
     */
    @Inject
    Neuro neuro;
    
    public NotificationActivity(){
        super(new VerticalSwipeAnim());
    }

    /**
     * Static form that forwards to the given activity's back navigation.
     */
    public static void onBackClick(NotificationActivity notificationActivity, View view) {
        notificationActivity.navigateBack(view);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        // Any exception during setup is only printed, which can leave the screen partly built.
        try {
            ((ImageView) findViewById(R.id.image_view_close_button)).setOnClickListener(new ViewClickDispatcher(NotificationActivity.this,28));            
            List<AppNotification> appNotifications = BusinessRepository.getInstance(this).getNotificationsList();
            // If counting fails, the count stays 0, so only notifications with minTrxToShow of 0
            // or less are shown.
            int utangCount = 0;

            List<AppNotification> notifications = new ArrayList<>();

            try {
                utangCount = TransactionRepository.getInstance(getApplicationContext())
                        .countAllUtangTrans();
            } catch (Exception e) {
                e.printStackTrace();
            }
            for (AppNotification notification : appNotifications) {
                // For example, with 3 transactions a notification needing 2 is kept and one
                // needing 5 is dropped.
                if (utangCount >= notification.minTrxToShow) {
                    notifications.add(notification);
                }
            }

            RecyclerView recyclerView = findViewById(R.id.rv_notification);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            InfoDiscoveryAdapter notificationAdapter = new InfoDiscoveryAdapter(notifications,recyclerView,this,neuro);
            recyclerView.setAdapter(notificationAdapter);

            // The adapter stays attached; only visibility switches to the empty-state layout.
            if (ListUtils.isEmptyList(notifications)) {
                recyclerView.setVisibility(View.GONE);
                findViewById(R.id.lyt_empty_notification).setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
