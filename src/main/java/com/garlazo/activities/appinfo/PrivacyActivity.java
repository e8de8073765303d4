/*
 * Screen that shows the privacy and consent texts. onCreate inflates the layout and installs a
 * toolbar whose up arrow closes the screen. It fills each text view, including the more-info link,
 * from string resources. It also makes that link open the privacy web page in whichever app
 * handles web links.
 */
package com.garlazo.activities.appinfo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garlazo.R;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_activity);

        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar() returns the toolbar's bar here only because setSupportActionBar
        // ran just above. Hiding the title leaves only the up arrow visible.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView link = findViewById(R.id.more_info_link);
        link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Implicit ACTION_VIEW intent: the system chooses the app, such as a browser, that
                // opens the parsed web address.
                Intent httpIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.ledger-app.example/privacy.html"));
                startActivity(httpIntent);
            }
        });

        ((TextView)findViewById(R.id.data_text)).setText(getString(R.string.privacy_data_consent_text));
        ((TextView)findViewById(R.id.data_validation)).setText(getString(R.string.privacy_data_consent_validation));
        ((TextView)findViewById(R.id.data_managing)).setText(getString(R.string.privacy_data_consent_managing));
        ((TextView)findViewById(R.id.parental_consent)).setText(getString(R.string.parental_consent));
        ((TextView)findViewById(R.id.more_info_link)).setText(getString(R.string.parental_consent_clickable));
        ((TextView)findViewById(R.id.five_year_first_line)).setText(getString(R.string.five_year_first_line));
        ((TextView)findViewById(R.id.five_year_second_line)).setText(getString(R.string.five_year_second_line));
    }

}
