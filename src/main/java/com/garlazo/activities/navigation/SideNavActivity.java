/*
 * Screen that lists the user's businesses and offers to create another. onCreate draws the layout
 * edge to edge and pads the content root by the system bar insets. It also shows the app version
 * and binds a RecyclerView with NavigationAdapter to the BusinessViewModel's business list. Each
 * list emitted replaces the adapter's data and shows or hides the createNew button. Create clicks
 * open CreateBusinessActivity with an EVENT_TYPE extra that tells a first business from an
 * additional one, and back presses are ignored.
 */
package com.garlazo.activities.navigation;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.business.CreateBusinessActivity;
import com.garlazo.activities.navigation.adapter.NavigationAdapter;
import com.garlazo.activities.navigation.viewmodel.BusinessViewModel;
import com.garlazo.analytics.AppAnalytics;
import com.google.android.material.button.MaterialButton;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class SideNavActivity extends Hilt_SideNavActivity implements View.OnClickListener {

    private BusinessViewModel businessViewModel;
    private RecyclerView businessList;
    private NavigationAdapter adapter;

    @Override
    public void onBackPressed() {
        //Do nothing
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With false, content draws behind the system bars, and the insets listener on the next
        // line puts the padding back.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_side_nav);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), SideNavActivity::applyInsetsPadding);

        MaterialButton createNewTextBtn = findViewById(R.id.createNew);
        // The activity itself is the listener, and onClick chooses the action by view id.
        createNewTextBtn.setOnClickListener(this);
        // Any failure here, such as the package lookup throwing, is only printed, and the screen
        // carries on without a version label.
        try {
            TextView textView = findViewById(R.id.versionName);
            PackageInfo pkgInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);
            // For example, versionName 2.3 and versionCode 45 give the text "version 2.3(45)".
            textView.setText("version " + pkgInfo.versionName + "(" + pkgInfo.versionCode + ")");
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        businessList = ((RecyclerView) this.findViewById(R.id.businessList));
        // The adapter keeps the RecyclerView, which NavigationItemClickedListener uses to map a
        // tapped view back to its position.
        adapter = new NavigationAdapter(businessList, this);
        businessList.setAdapter(adapter);
        businessList.setLayoutManager(new LinearLayoutManager(this));

        // ViewModelProvider(this) uses getDefaultViewModelProviderFactory, which the Hilt base
        // class overrides, so BusinessViewModel comes from the Hilt-aware factory.
        businessViewModel = new ViewModelProvider(this).get(BusinessViewModel.class);

        businessViewModel.getBusinessList()
                .observe(this, dataList -> {
                    adapter.setBusinessHolderList(dataList);
                    // A null or empty list hides the button, while a list with one business makes
                    // it visible.
                    if (dataList != null && dataList.size() != 0) {
                        createNewTextBtn.setVisibility(View.VISIBLE);
                    } else {
                        createNewTextBtn.setVisibility(View.GONE);
                    }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // create_new is the button in the empty-list row and starts the first-business flow,
            // while createNew is the screen button for adding more.
            case R.id.create_new:
                intent = new Intent(SideNavActivity.this, CreateBusinessActivity.class);
                intent.putExtra(CreateBusinessActivity.EVENT_TYPE, CreateBusinessActivity.FIRST_BUSINESS);
                startActivity(intent);
                break;
            case R.id.createNew:
                intent = new Intent(SideNavActivity.this, CreateBusinessActivity.class);
                intent.putExtra(CreateBusinessActivity.EVENT_TYPE, CreateBusinessActivity.MORE_BUSINESS);
                startActivity(intent);
                // Analytics is sent only for the additional-business path.
                AppAnalytics.trackConditionalEvent(true, true, true, "customer_add_new_business");
                break;
        }
    }

    private static WindowInsetsCompat applyInsetsPadding(View v, WindowInsetsCompat insets) {
        // 7 = status bars, navigation bars and caption bar
        Insets systemBars = insets.getInsets(7);
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }
}
