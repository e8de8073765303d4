/*
 * Continues an image-save task by sending the saved card image to another app. then reads the
 * result URI, chooses a share text based on the app language, and passes it to shareLayoutImage
 * together with the stored package, contact and flags. shareLayoutImage builds one of three
 * intents: a direct send to the named package addressed to a phone-based chat id, a story-sharing
 * intent, or a general chooser. Launch failures are caught and reported, and the continuation
 * always returns null.
 */
package com.garlazo.activities.card.preview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.lifecycle.AnalyticsHelper;

import com.garlazo.Application;
import com.garlazo.enums.Language;
import com.garlazo.session.SessionManager;
import com.garlazo.utils.ImageUtils;
import com.garlazo.utils.NotificationUtils;
import com.garlazo.utils.Utility;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class LayoutToImageHandler implements Continuation<ImageUtils.SaveToDiskTaskResult, Object> {
    final Activity parent;
    final String shareOn;
    final String shareWithContact;
    final boolean whatsappShare;
    final boolean instagramShare;


    public LayoutToImageHandler(Activity parent, String shareOn, String shareWithContact, boolean whatsappShare, boolean instagramShare) {
        this.parent = parent;
        this.shareOn = shareOn;
        this.shareWithContact = shareWithContact;
        this.whatsappShare = whatsappShare;
        this.instagramShare = instagramShare;
    }

    public void shareLayoutImage(String shareOn, Uri uri, String txt, String shareWithContact, boolean whatsappShare, boolean instagramShare) {
        final StringBuilder stringBuilder = new StringBuilder();
        // If no country code is stored, nothing is shared at all.
        String cc = SessionManager.getInstance().getCountryCode();
        if (cc != null) {
            // The recipient is the country code without its first character, followed by the
            // stripped contact. For example, a code of "+62" contributes "62".
            stringBuilder.append(cc.substring(1)).append(Utility.stripPhoneNumberPrefix(shareWithContact));
            Intent intent;
            if(whatsappShare) {
                String phone = stringBuilder.toString();
                Intent send = new Intent(Intent.ACTION_SEND);
                send.setPackage(shareOn);
                // phone comes from toString and so is never null; the jid extra names the chat
                // that the target app opens.
                if(phone != null) send.putExtra("jid", phone + "@s.whatsapp.net");

                if(txt != null) send.putExtra(Intent.EXTRA_TEXT, txt);
                // Takes the MIME type from the content resolver; if the type is unknown, the data
                // URI is set with no type.
                send.setDataAndType(uri, Application.appContext.getContentResolver().getType(uri));
                send.putExtra(Intent.EXTRA_STREAM, uri);
                // Read permission lets the receiving app open the content URI.
                send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent = send;
            } else if(instagramShare){
                Intent instagramIntent = new Intent("com.instagram.share.ADD_TO_STORY");
                // Add needed info and then get the result
                instagramIntent.putExtra("source_application", "com.garlazo");
                instagramIntent.setType("image/*");

                instagramIntent.putExtra("interactive_asset_uri", uri);
                // This intent carries no grant flag, so read access to the image is granted to
                // that package explicitly.
                parent.grantUriPermission("com.instagram.android", uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

                PackageManager packageManager = parent.getPackageManager();
                // If an activity resolves, it is launched for a result with request code 0 and the
                // method returns. Otherwise the same intent reaches startActivity below, whose
                // ActivityNotFoundException is caught there.
                if (packageManager.resolveActivity(instagramIntent, 0) != null) {
                    parent.startActivityForResult(instagramIntent, 0);
                    return;
                }
                intent = instagramIntent;
            } else {
                Intent send = new Intent(Intent.ACTION_SEND);
                if(txt != null) send.putExtra(Intent.EXTRA_TEXT, txt);
                if(uri != null){
                    send.setDataAndType(uri, Application.appContext.getContentResolver().getType(uri));
                    send.putExtra(Intent.EXTRA_STREAM, uri);
                    send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                // The general path lets any app that accepts a send be chosen, under a fixed
                // English chooser title.
                intent = Intent.createChooser(send, "Choose an app");
            }

            // A missing target app is caught, shown as a toast and recorded to Crashlytics, so the
            // app does not crash.
            try{
                parent.startActivity(intent);
            }catch (ActivityNotFoundException e){
                NotificationUtils.showToast("WhatApp Not Installed");
                e.printStackTrace();
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    @Override
    public Object then(Task<ImageUtils.SaveToDiskTaskResult> task) {
        // If there is no result or no URI, sharing is skipped and the method still returns null.
        if((task.getResult() != null) && (task.getResult().uri != null))
            try {
                final int language = SessionManager.getInstance().getAppLanguage();
                // The English language code gets the short text; any other code gets the longer
                // text.
                String shareText = language == Language.ENGLISH.getLangCd()
                        ? "Shared via TokoBook http://tokobook.example/app"
                        : "Berikut kartu nama saya, Anda bisa hubungi saya di kontak tersebut. Semoga kerjasama kita berjalan makin lancar \uD83D\uDE0A\n\nKartu nama dibuat secara gratis dengan aplikasi TokoBook\nhttps://tokobook.example/unduhGratis-b";
                ImageUtils.SaveToDiskTaskResult result = task.getResult();
                if (result == null) return null;
                Uri uri = result.uri;
                shareLayoutImage(shareOn, uri, shareText, shareWithContact, whatsappShare, instagramShare);
        } catch (Exception e){
                // Any other exception thrown while choosing the text or building and launching the
                // share is reported here instead of propagating.
                AnalyticsHelper.reportException(e,e);
            }

        return null;
    }
}
