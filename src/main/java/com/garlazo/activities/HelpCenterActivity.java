/*
 * Shows a help page inside the app, taking the page address and the header title from optional
 * "url" and "title" intent extras. onCreate tries the WebView layout first. If inflating it
 * throws, the activity shows a simpler layout with only a back button and sends the address to an
 * external ACTION_VIEW handler. Both the on-screen back button and the system back route through
 * onBackPressed. That method reports RESULT_OK to the caller when the user has no stored
 * transactions.
 */
package com.garlazo.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.Application;
import com.garlazo.R;
import com.garlazo.activities.superclasses.AppActivity;
import com.garlazo.activities.superclasses.VerticalFadeSwipeAnim;
import com.garlazo.baseui.DefaultWebViewClient;
import com.garlazo.database.repository.TransactionRepository;
import com.garlazo.session.SessionManager;

public final class HelpCenterActivity extends AppActivity {
    /**
     * Default page, overwritten in onCreate when the intent carries a "url" extra.
     */
    private String webUrl = "https://helpcenter.example/tutorial";
    /**
     * Empty keeps the layout's own header text, because setText is skipped for an empty title.
     */
    private String title = "";
    private WebView webView;
    private ImageView backImage;

    public HelpCenterActivity() {
        super(new VerticalFadeSwipeAnim());
    }

    /**
     * The result is set before super.onBackPressed() finishes the activity, so the caller receives
     * it. With a count of 0 the result is RESULT_OK. With any other count the result stays at
     * whatever was set before, which is the default unless set elsewhere.
     */
    @Override
    public void onBackPressed() {
        // The count source depends on isGuestUser(): guest transactions when it is true, regular ones
        // otherwise.
        int count;
        if (SessionManager.getInstance().isGuestUser()) {
            count = TransactionRepository.getInstance(Application.appContext).getGuestTransactionCount();
        } else {
            count = TransactionRepository.getInstance(Application.appContext).getTransactionCount();
        }
        if (count == 0) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().hasExtra("url")) {
            webUrl = getIntent().getStringExtra("url");
        }
        if (getIntent().hasExtra("title")) {
            title = getIntent().getStringExtra("title");
        }
        // The catch path returns early, so webView is never assigned and none of the WebView setup
        // below runs in that case.
        try {
            setContentView(R.layout.activity_web_help_center);
        } catch (Exception e) {
            // Fall back to the simple layout and open the page in an external browser
            setContentView(R.layout.activity_web_help_center_old);
            backImage = (ImageView) findViewById(R.id.backButton);
            backImage.setOnClickListener(view -> onBackPressed());
            // The address opens in another app while this activity stays open underneath with its
            // back button.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webUrl)));
            return;
        }
        webView = (WebView) findViewById(R.id.webView);
        backImage = (ImageView) findViewById(R.id.backButton);
        TextView textView = (TextView) findViewById(R.id.titleText);

        if (!title.equals("")) {
            textView.setText(title);
        }

        // When the base client has no default video poster, the bundled drawable is decoded
        // instead. If decoding throws, a blank 50x50 ARGB_8888 bitmap is returned, so the method
        // does not fall through to the base client's null.
        webView.setWebChromeClient(
                new WebChromeClient() {
                    @Nullable
                    @Override
                    public Bitmap getDefaultVideoPoster() {
                        if (super.getDefaultVideoPoster() == null) {
                            try {
                                return BitmapFactory.decodeResource(getResources(), R.drawable.default_600x600);
                            } catch (Exception e) {
                                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
                            }
                        }
                        return super.getDefaultVideoPoster();
                    }
                });
        webView.setWebViewClient(new DefaultWebViewClient(this));
        // JavaScript and DOM storage are enabled before loadUrl, so the page has both from its
        // first load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.loadUrl(webUrl);
        // Shares the same back path as the system button, including the RESULT_OK check.
        backImage.setOnClickListener(view -> onBackPressed());
    }
}
