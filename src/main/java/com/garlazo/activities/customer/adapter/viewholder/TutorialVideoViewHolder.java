/*
 * Sets up the tutorial row once, in its constructor. It fills a user testimonial from app config
 * preferences, using built-in fallback text. It shows the transaction instruction only when the
 * remote transaction tab config is on, and it wires two buttons. The help button opens a chat with
 * a configured number in a messaging app and logs an analytics event. The walkthrough button
 * delegates to CustomerTabClickListener with the tab and the value 5. Nothing is rebound later, so
 * the row keeps the values read at creation.
 */
package com.garlazo.activities.customer.adapter.viewholder;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.customer.CustomerTab;
import com.garlazo.activities.customer.CustomerTabClickListener;
import com.garlazo.activities.customer.adapter.CustomerAdapter;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.RemoteConfigUtils;
import com.garlazo.utils.Utility;

public final class TutorialVideoViewHolder extends RecyclerView.ViewHolder {

    final CustomerAdapter customerAdapter;
    private RelativeLayout askHelp;
    private RelativeLayout customerWalkThruBtn;
    private TextView tvTransInstruction;
    private TextView userName;
    private AppCompatImageView userImage;
    private TextView userMessage;
    private TextView userReviewDate;

    public TutorialVideoViewHolder(CustomerAdapter customerAdapter, View view, CustomerTab customerTab) {
        super(view);
        this.customerAdapter = customerAdapter;
        askHelp = view.findViewById(R.id.ask_help);
        customerWalkThruBtn = view.findViewById(R.id.customer_walk_thru_btn);
        tvTransInstruction = view.findViewById(R.id.tv_trans_instruction);
        // A failure while reading preferences or setting views is printed and swallowed. Fields
        // after the failing step stay unset, but the click listeners below are still attached.
        try {
            userName = view.findViewById(R.id.user_name);
            userName.setText(AppConfigManager.getInstance().preferences.getString("utang_user_name", "Bu Rina, pemilik warung"));
            userImage = view.findViewById(R.id.user_image);
            // A non-empty image preference is loaded as the picture; a null or empty value falls
            // back to the bundled demo drawable.
            if (!Utility.isEmptyString(AppConfigManager.getInstance().preferences.getString("utang_user_image", null))) {
                ImageUtils.loadImage(view.getContext(), userImage, AppConfigManager.getInstance().preferences.getString("utang_user_image", null));
            } else {
                ImageUtils.loadImage(view.getContext(), userImage, R.drawable.demo_img);
            }
            userMessage = view.findViewById(R.id.user_message);
            userMessage.setText(AppConfigManager.getInstance().preferences.getString("utang_user_message", "“Semenjak saya catat dan ingetin utang pake fitur SMS otomatis di Catatku, pelanggan jadi bayar tepat waktu.”"));
            userReviewDate = view.findViewById(R.id.user_review_date);
            userReviewDate.setText(AppConfigManager.getInstance().preferences.getString("utang_review_date", "Pengguna aktif sejak Januari 2020"));
            if (RemoteConfigUtils.TransactionTabConfig.isEnabled()) {
                tvTransInstruction.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the instruction's space, so the layout does not
                // shift when the config is off.
                tvTransInstruction.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        askHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The intent starts as MAIN but is switched to SEND before use; its component
                    // and package send it straight to the messaging app's conversation screen.
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.Conversation"));
                    intent.setAction("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", "");
                    // The recipient id is the stored number with the messaging app's user suffix
                    // appended; the message text is empty.
                    intent.putExtra("jid", FeaturePrefManager.getInstance().preferences.getString("whatsapp", "6281200000000") + "@s.whatsapp.net");
                    intent.setPackage("com.whatsapp");
                    customerAdapter.getContext().startActivity(intent);
                    // The event is tracked only after startActivity returns. If the app is not
                    // installed, the exception skips tracking and is printed.
                    AppAnalytics.trackConditionalEvent(true, true, true, "utang_help_requested");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        customerWalkThruBtn.setOnClickListener(new CustomerTabClickListener(customerTab, 5));
    }

    public static void onWalkthroughClick(CustomerTab customerTab, View view) {
        customerTab.showOnboardingTutorial();
    }
}
