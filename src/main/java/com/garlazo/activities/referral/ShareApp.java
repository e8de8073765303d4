/*
 * Shows a referral screen whose button shares an invitation message through the system share
 * chooser. The toolbar's up arrow closes the screen, and the share button calls the static
 * onShareClicked, which forwards to the private shareApp. shareApp picks the message text from the
 * app-language setting held by the inherited sessionManager, then builds a plain-text ACTION_SEND
 * intent.
 */
package com.garlazo.activities.referral;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.garlazo.R;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.DefaultAnim;
import com.garlazo.utils.NotificationUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ShareApp extends AppActivity {
    public ShareApp() {
        super(new DefaultAnim());
    }

    /**
     * Static entry point for the share button; it delegates to the private shareApp on the given
     * activity.
     */
    public static void onShareClicked(ShareApp activity) {
        activity.shareApp();
    }

    private void shareApp() {
        try {
            StringBuilder msg = new StringBuilder();
            // A language value of 1 selects the first message; any other value, including
            // unexpected ones, falls through to the second message.
            if (sessionManager.getAppLanguage() == 1) {
                msg.append("Hi,\nShopLedger is a fast, simple and secure application that I use to manage my business and send payment payment reminders.").append(
                        "\n");
                msg.append("Get it for free at http://shopledger.example/app");
            } else {
                msg.append("Bapak/Ibu," +
                        "Saya pakai aplikasi pembukuan ShopLedger untuk:\n\n" +
                        "✅ Catat Utang Piutang\n" +
                        "✅ Catat Penjualan\n" +
                        "✅ Kirim dan Terima Pembayaran Tanpa Biaya\n\n" +
                        "Ukuran aplikasinya kecil banget, nggak bikin penuh memori. Coba deh, Gratis! 👉 https://shopledger.example/unduh-gratis");
            }

            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Asks the system to open the chosen share target as a separate document task instead
            // of stacking it inside this task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Share ShopLedger..");
            intent.putExtra(Intent.EXTRA_TEXT, msg.toString());
            // createChooser makes the system show an app picker every time rather than reusing a
            // default handler.
            startActivity(Intent.createChooser(intent, "Choose an App!"));
        } catch (ActivityNotFoundException e) {
            NotificationUtils.showToast("WhatApp Not Installed");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_business);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar was called just
        // before with the layout's toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(v -> finish());

        findViewById(R.id.btn_share_app).setOnClickListener(v -> onShareClicked(this));
    }
}
