/*
 * Screen listing the user's self reminders. onCreate first saves any reminder described by intent
 * extras, then wires the toolbar back arrow and the add button to this activity's onClick and
 * builds the list. Each change of SelfReminderViewModel's list LiveData switches between an
 * empty-state view and the list container and hands the items to SelfReminderAdapter. Adding opens
 * SetSelfReminderActivity, passing on the "from" extra, and going back always goes to MainActivity
 * on a tab chosen by remote config.
 */
package com.garlazo.activities.selfreminder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.home.MainActivity;
import com.garlazo.activities.home.TabName;
import com.garlazo.activities.selfreminder.adapter.SelfReminderAdapter;
import com.garlazo.activities.selfreminder.viewmodel.SelfReminderViewModel;
import com.garlazo.activities.settings.CommonConfirmationBottomSheet;
import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.enums.ReminderCategory;
import com.garlazo.database.repository.SelfReminderRepository;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public final class SelfReminderActivity extends Hilt_SelfReminderActivity implements View.OnClickListener {
    private SelfReminderAdapter adapter;
    private MaterialButton addReminderBtn;
    /**
     * Copied from the "from" intent extra when present and forwarded to SetSelfReminderActivity;
     * otherwise null.
     */
    private String from = null;
    public SelfReminderViewModel selfReminderListViewModel;
    private RecyclerView selfReminderRecyclerView;
    Toolbar toolbar;

    /**
     * Static accessor the anonymous observer uses to reach the private adapter field.
     */
    public static SelfReminderAdapter getAdapter(SelfReminderActivity selfReminderActivity) {
        return selfReminderActivity.adapter;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_self_reminder);
        this.toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        try {
            // A reminder passed in through the intent extras is saved right away.
            if (bundle == null && getIntent().hasExtra("reminderHoursTime") && getIntent().hasExtra("reminderMinutesTime") && getIntent().hasExtra("notes") && getIntent().hasExtra("target")) {
                // The defaults 18, 00 and 1 apply only when the extra is null or not a String. A
                // non-numeric string throws NumberFormatException, which the catch below absorbs,
                // so no reminder is saved.
                int hour = Integer.parseInt(getIntent().getExtras().getString("reminderHoursTime", "18"));
                int minute = Integer.parseInt(getIntent().getExtras().getString("reminderMinutesTime", "00"));
                String notes = getIntent().getExtras().getString("notes", "");
                int target = Integer.parseInt(getIntent().getExtras().getString("target", "1"));
                // Target 0 maps to UTANG, 1 to TRANSAKSI, and any other number, such as 2 or -1,
                // to PAYMENT.
                ReminderCategory category = target == 0 ? ReminderCategory.UTANG : target == 1 ? ReminderCategory.TRANSAKSI : ReminderCategory.PAYMENT;
                // Runs only on the first onCreate with these extras, so recreating the activity
                // with the same intent does not save the reminder again.
                SelfReminderRepository.getInstance(this).saveReminder(hour, minute, notes, category, SelfReminderConstants.REMINDER_SOUND_ON);
            }
        } catch (Exception e) {
            // Any failure while reading the extras or saving is only logged, and the screen still
            // opens.
            e.printStackTrace();
        }
        if (getIntent().hasExtra("from")) {
            this.from = getIntent().getStringExtra("from");
        }
        // The back arrow sits inside the toolbar layout, so it is looked up on the toolbar view.
        this.toolbar.findViewById(R.id.iv_back_arrow).setOnClickListener(this);
        setSupportActionBar(this.toolbar);
        // The action bar's up button stays off, so leaving goes through the iv_back_arrow click.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Must follow setContentView because it looks up the RecyclerView by id.
        initReminderListView();
        this.addReminderBtn = (MaterialButton) findViewById(R.id.addReminder);
        this.addReminderBtn.setOnClickListener(this);
    }

    private void initReminderListView() {
        this.selfReminderRecyclerView = (RecyclerView) findViewById(R.id.reminder_options);
        this.selfReminderListViewModel = new ViewModelProvider(this).get(SelfReminderViewModel.class);
        // Starts empty; rows arrive only through the LiveData observer below.
        ArrayList arrayList = new ArrayList();
        SelfReminderAdapter selfReminderAdapter = new SelfReminderAdapter(arrayList, this.selfReminderRecyclerView, this, this);
        this.adapter = selfReminderAdapter;
        this.selfReminderRecyclerView.setAdapter(selfReminderAdapter);
        this.selfReminderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Drops any cached row views before the first data arrives.
        this.selfReminderRecyclerView.getRecycledViewPool().clear();
        // With this activity as lifecycle owner, changes arrive only while it is started, and the
        // observer is removed on destroy.
        this.selfReminderListViewModel.getDataHolderList().observe(this, new Observer<List<? extends DataHolder>>() {
            @Override
            public void onChanged(List<? extends DataHolder> list) {
                // The reminder list is shown only when it holds more than one item.
                if (list == null || list.isEmpty() || list.size() <= 1) {
                    // A one-item list also lands here, so the adapter keeps whatever items it held
                    // before.
                    SelfReminderActivity.this.findViewById(R.id.noreminder).setVisibility(View.VISIBLE);
                    SelfReminderActivity.this.findViewById(R.id.rl_otpscreen).setVisibility(View.GONE);
                    return;
                }
                SelfReminderActivity.this.findViewById(R.id.noreminder).setVisibility(View.GONE);
                SelfReminderActivity.this.findViewById(R.id.rl_otpscreen).setVisibility(View.VISIBLE);
                // Only lists of two or more items replace the adapter's contents.
                SelfReminderActivity.getAdapter(SelfReminderActivity.this).setDataHolderList(list);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The back arrow always goes back; other views show the no-internet sheet when offline.
        if (Utility.isNetworkConnected() || view.getId() == R.id.iv_back_arrow) {
            // The intent is built for every click but started only for addReminder.
            Intent intent = new Intent(this, SetSelfReminderActivity.class);
            intent.putExtra("from", this.from);
            switch (view.getId()) {
                case R.id.addReminder:
                    startActivity(intent);
                    AppAnalytics.trackConditionalEvent(true, true, true, "self_reminder_create");
                    return;
                case R.id.iv_back_arrow:
                    // Goes to the overridden onBackPressed below, which opens MainActivity.
                    onBackPressed();
                    return;
                default:
                    return;
            }
        } else {
            // Reached for any view other than the back arrow while offline, so addReminder does
            // nothing but show this sheet.
            new CommonConfirmationBottomSheet().showNoInternetBottomSheet(this, getSupportFragmentManager());
        }
    }

    @Override
    public void onBackPressed() {
        // With the new home page flag on, the HOME tab opens, otherwise the OTHERS tab.
        // super.onBackPressed is never called, so this activity is not finished here.
        if (RemoteConfigUtils.NewHomePage.isEnabled()) {
            MainActivity.startActivitySingleTopToTab(this, TabName.HOME);
        } else {
            MainActivity.startActivitySingleTopToTab(this, TabName.OTHERS);
        }
    }
}
