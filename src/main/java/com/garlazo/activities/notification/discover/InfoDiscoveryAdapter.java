/*
 * Shows a list of app notifications as cards in a RecyclerView, each with a title, body text, an
 * optional banner and thumbnail, a share button and an overflow menu. onBindViewHolder passes each
 * list entry to bindInfoViewHolder, which starts background image loads through LoadImage and
 * attaches click listeners. Taps on the body or banner go to redirect, which sends the
 * notification link through the Neuro router; handleRedirectFailure instead sends the notification
 * to redirectWithLegacyLink, which picks the screen from the link text. The static methods at the
 * end forward to private instance methods.
 */
package com.garlazo.activities.notification.discover;

import app.actions.ResultRouter;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.R;
import com.garlazo.activities.WebviewActivity;
import com.garlazo.activities.bulktransaction.view.SwitchDispatchFunction;
import com.garlazo.activities.homepage.view.HomeStaticCallFunction;
import com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity;
import com.garlazo.analytics.AppAnalytics;
import com.garlazo.database.entity.AppNotification;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.neuro.api.SourceLink;
import com.garlazo.preference.AppConfigManager;
import com.garlazo.preference.FeaturePrefManager;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.Utility;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import android.view.LayoutInflater;

public final class InfoDiscoveryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements CompoundButton.OnCheckedChangeListener {
    private final Neuro neuro;
    /**
     * Replaced by setRowHolderList, which swaps in an empty list for null; getItemCount also
     * treats null as zero items.
     */
    public  List<AppNotification> rowHolderList;

    public final RecyclerView mRecyclerView;
    private final FragmentActivity context;

    public InfoDiscoveryAdapter(List<AppNotification> rowHolderList, RecyclerView rv, FragmentActivity context, Neuro neuro) {
        this.rowHolderList = rowHolderList;
        this.mRecyclerView = rv;
        this.context = context;
        this.neuro = neuro;

    }

    /**
     * The banner is hidden when its URL is empty; otherwise it is only made visible by LoadImage
     * after a successful download, so a failed load leaves it as it was. The title and body text
     * are set after the try block, so they are filled even if listener setup throws.
     */
    private void bindInfoViewHolder(InfoViewHolder holder, AppNotification appNotification, int position) {
        if(Utility.isEmptyString(appNotification.bannerUrl)) {
            holder.getBodyImg().setVisibility(View.GONE);
        } else {
            try {
                new LoadImage(holder.getBodyImg(), appNotification.bannerUrl, false).execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Banner clicks follow the same route as taps on the body text.
            holder.getBodyImg().setOnClickListener(v -> redirectNotification(this, appNotification));
        }
        try {
            if(!Utility.isEmptyString(appNotification.thumbnailUrl)) {
                new LoadImage(holder.getThumbnail(), appNotification.thumbnailUrl, false).execute();
            }
            holder.getShare().setVisibility(appNotification.share ? View.VISIBLE : View.GONE);
            holder.getShare().setOnClickListener(v -> shareNotificationFrom(this, appNotification.body, appNotification.link));
            ImageView menu = holder.getMenu();
            // The menu view is captured in a local so the popup anchors to this row's icon.
            holder.getMenu().setOnClickListener(v -> showMenuFrom(this, menu));
            holder.getBodyText().setOnClickListener(v -> redirectNotification(this, appNotification));
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.getBodyText().setText(appNotification.body);
        holder.getTitle().setText(appNotification.title);
    }

    /**
     * Records a support-request event, then builds a send intent aimed at a fixed messaging-app
     * component. The action is first set to MAIN and then overwritten with SEND before launch. Any
     * failure, including the app not being installed, is caught and only printed.
     */
    private void openChat() {
        try {
            AppAnalytics.trackConditionalEvent(true, true, true,
                    "mh_support_requested");
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setComponent(new ComponentName("com.whatsapp",
                    "com.whatsapp.Conversation"));
            i.setAction(Intent.ACTION_SEND);
            i.setType("text/plain");
            i.putExtra(Intent.EXTRA_TEXT, "");
            // The chat id comes from the stored "whatsapp" preference, or from the default in the
            // code when none is saved, with the suffix appended.
            i.putExtra("jid", FeaturePrefManager
                    .getInstance().preferences.getString("whatsapp",
                            "6280000000000") + "@s.whatsapp.net");
            i.setPackage("com.whatsapp");
            context.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * The shared text is the body, a newline and then the link. It is shown through a system
     * chooser; if no activity can handle it, a toast is shown and the exception is logged and sent
     * to Crashlytics.
     */
    private void shareNotification(String body, String link) {
        try {
            link = "\n" + link;
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intent.putExtra(Intent.EXTRA_TEXT, body + link);
            getContext().startActivity(Intent.createChooser(intent, "Choose an App!"));
        } catch (ActivityNotFoundException e) {
            NotificationUtils.showToast("WhatApp Not Installed");
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void showMenu(ImageView menu) {
        // The theme wrapper makes the popup use the NewLook style rather than the activity's own
        // theme.
        Context wrapper = new ContextThemeWrapper(getContext(), R.style.NewLook);
        PopupMenu popup = new PopupMenu(wrapper, menu);
        popup.getMenuInflater().inflate(R.menu.trans_item2, popup.getMenu());
        // Returns true for every item, so all clicks count as handled, but only the item with the
        // whatsapp id starts the support chat.
        popup.setOnMenuItemClickListener(item -> {
            if(item.getItemId() == R.id.whatsapp) {
                openSupportChat(this);
            }
            return true;
        });
        popup.show();
    }

    @Override
    public int getItemCount() {
        return rowHolderList == null ? 0 : rowHolderList.size();
    }

    /**
     * Each position gets its own view type, so a row's view is only reused for that same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    /**
     * The key joins the position, body and id as text; for position 3, body "Hi" and id 7 it is
     * "3Hi7". Its hash shifted left 32 bits, plus the offset, gives the id: a hash of 1 yields
     * 4294967296 + 2147483748 = 6442451044.
     */
    @Override
    public long getItemId(int position) {
        AppNotification appNotification = rowHolderList.get(position);
        String key = position + appNotification.body + appNotification.id;
        // Content hash in the upper 32 bits, fixed offset in the lower bits
        return (((long) key.hashCode()) << 32) + 2147483748L;
    }

    /**
     * Null entries are skipped, so such a row keeps whatever the view showed before. The cast
     * holds because onCreateViewHolder only ever creates InfoViewHolder.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int postion) {
        AppNotification appNotification = rowHolderList.get(postion);
        if (appNotification != null) {
            bindInfoViewHolder((InfoViewHolder) holder, appNotification, postion);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item layout into the parent without attaching it
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discover, parent, false);
        return new InfoViewHolder(this, view);
    }

    /**
     * Null becomes an empty list so later calls to get and size work; notifyDataSetChanged then
     * redraws every row.
     */
    public final void setRowHolderList(@Nullable List<AppNotification> list) {
        if (list == null) {
            this.rowHolderList = new ArrayList();
        } else {
            this.rowHolderList = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }

    /**
     * Does nothing for an empty link. Otherwise the link is wrapped in a SourceLink and routed by
     * Neuro, with a callback that starts any intent it produces and two function objects passed
     * along, the last holding this adapter and the notification.
     */
    private void redirect(AppNotification appNotification) {
        String link = appNotification.link;
        if (!Utility.isEmptyString(link)) {
            SourceLink sourceLink = new SourceLink(context, link);
            neuro.route(sourceLink, intent -> context.startActivity(intent), new HomeStaticCallFunction(9),
                    (kotlin.jvm.functions.Function1) new SwitchDispatchFunction(14, this, appNotification));
        }
    }

    /**
     * Ignores the error and falls back to the text-based routing below; returns null in place of
     * Unit.
     */
    private Unit handleRedirectFailure(AppNotification appNotification, Throwable e) {
        redirectWithLegacyLink(appNotification);
        return null;
    }

    /**
     * Branches are checked in order, so a link holding both "app::" and "leaderboard::" takes the
     * first branch. Links that match neither marker open in WebviewActivity when useWebview is
     * set, and otherwise go to any app that can view the URI.
     */
    private void redirectWithLegacyLink(AppNotification appNotification) {
        if (!Utility.isEmptyString(appNotification.link)) {
            if (appNotification.link.contains("app::")) {
                try {
                    // Takes the part after the first "::"; "app::wallet" gives "wallet". "app::"
                    // alone splits to a single element, so index 1 throws, and the exception is
                    // caught below.
                    String deeplink = "example://launch?type=act&data=" + appNotification.link.split("::")[1];
                    SourceLink sourceLink = new SourceLink(context, deeplink);
                    neuro.route(sourceLink, intent -> context.startActivity(intent), new HomeStaticCallFunction(10),
                            (kotlin.jvm.functions.Function1) new ResultRouter(29));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (appNotification.link.contains("leaderboard::")) {
                String leaderboardUrl = AppConfigManager.getInstance().preferences.getString("leaderboard_url",
                        "https://referral.example/leaderboard");
                // A stored empty string would win over the getString default, so it is replaced
                // with the same default here.
                if (Utility.isEmptyString(leaderboardUrl)) {
                    leaderboardUrl = "https://referral.example/leaderboard";
                }
                LeaderboardWebviewActivity.Companion companion = LeaderboardWebviewActivity.Companion;
                Intent intentWebview = companion.createIntent(context,
                        leaderboardUrl,
                        context.getString(R.string.leaderboard),
                        "bell_banner");
                // Marks the webview as the leaderboard in addition to the extras set by
                // createIntent.
                intentWebview.putExtra(LeaderboardWebviewActivity.WEBVIEW_PARAM_IS_LEADERBOARD, true);
                this.context.startActivity(intentWebview);
            } else if (appNotification.useWebview) {
                Intent intent = new Intent(context, WebviewActivity.class);
                intent.putExtra("link", appNotification.link);
                intent.putExtra("title", appNotification.title);
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appNotification.link));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static Unit onRedirectDone() {
        return null;
    }

    public static Unit onLegacyRedirectDone() {
        return null;
    }

    private static Unit onLegacyRedirectFailure(Throwable e) {
        e.printStackTrace();
        return null;
    }

    /**
     * Downloads an image off the main thread and shows it in the given view afterwards. When hide
     * is true the view ends up gone whether or not the load succeeds; every caller here passes
     * false.
     */
    public static final class LoadImage extends AsyncTask<Void, Void, Bitmap> {
        private final String imageUrl;
        private ImageView imageView;
        private boolean hide;

        public LoadImage(ImageView imageView, String imageUrl, boolean hide) {
            this.imageUrl = imageUrl;
            this.imageView = imageView;
            this.hide = hide;
        }

        @Override
        public Bitmap doInBackground(Void... strings) {
            try {
                URL url = new URL(imageUrl);
                // The connection is wrapped by Firebase Performance so the request is measured;
                // try-with-resources closes the stream after decoding.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                try (InputStream inputStream = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(inputStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            try {
                if (bitmap == null) {
                    if (hide) {
                        imageView.setVisibility(View.GONE);
                    }
                    return;
                }
                imageView.setImageBitmap(bitmap);
                if (hide) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds only the item view and looks up no child views.
     */
    public final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(View view) {
            super(view);
        }
    }


    final public class InfoViewHolder extends RecyclerView.ViewHolder {
        private ImageView bodyImg;
        private TextView bodyText;
        private TextView title;
        private ImageView thumbnail;
        private ImageView menu;
        private TextView share;


        public ImageView getBodyImg() {
            return bodyImg;
        }

        /**
         * Looks up each child view once, so binding does not search the layout again for every
         * row.
         */
        public InfoViewHolder(InfoDiscoveryAdapter adapter, @NonNull View view) {
            super(view);

            thumbnail = view.findViewById(R.id.iv_thunbnail);
            bodyImg = view.findViewById(R.id.iv_body_img);
            title = view.findViewById(R.id.title);
            bodyText = view.findViewById(R.id.tv_body);
            menu = view.findViewById(R.id.iv_menu);
            share = view.findViewById(R.id.tv_share);
        }

        public TextView getBodyText() {
            return bodyText;
        }

        public ImageView getMenu() {
            return menu;
        }

        public TextView getShare() {
            return share;
        }

        public ImageView getThumbnail() {
            return thumbnail;
        }

        public TextView getTitle() {
            return title;
        }
    }

    /**
     * The static methods below pass straight through to the adapter's private methods or to the
     * static result handlers, returning null where Unit is expected.
     */
    public static Unit redirectDone() {
        return onRedirectDone();
    }

    /**
     * Gives code holding an adapter and a notification a way to reach the text-based fallback
     * routing.
     */
    public static Unit onRedirectFailure(InfoDiscoveryAdapter infoDiscoveryAdapter, AppNotification appNotification, Throwable e) {
        return infoDiscoveryAdapter.handleRedirectFailure(appNotification, e);
    }

    public static Unit legacyRedirectDone() {
        return onLegacyRedirectDone();
    }

    public static Unit legacyRedirectFailed(Throwable e) {
        return onLegacyRedirectFailure(e);
    }

    public static void openSupportChat(InfoDiscoveryAdapter infoDiscoveryAdapter) {
        infoDiscoveryAdapter.openChat();
    }

    public static void redirectNotification(InfoDiscoveryAdapter infoDiscoveryAdapter, AppNotification appNotification) {
        infoDiscoveryAdapter.redirect(appNotification);
    }

    public static void shareNotificationFrom(InfoDiscoveryAdapter infoDiscoveryAdapter, String body, String link) {
        infoDiscoveryAdapter.shareNotification(body, link);
    }

    public static void showMenuFrom(InfoDiscoveryAdapter infoDiscoveryAdapter, ImageView menu) {
        infoDiscoveryAdapter.showMenu(menu);
    }


}
