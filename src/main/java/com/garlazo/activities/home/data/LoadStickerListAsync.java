/*
 * Loads sticker packs off the main thread and validates each one, returning a pair of an error
 * message and a pack list in which only one half is set. On the main thread it then either opens
 * StickerPackDetailsActivity with the packs or shows the message in a toast. The activity is held
 * only weakly, so both phases do nothing useful once it is gone.
 */
package com.garlazo.activities.home.data;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.util.Pair;
import android.widget.Toast;

import com.garlazo.activities.stickers.StickerMainActivity;
import com.garlazo.activities.stickers.StickerPack;
import com.garlazo.activities.stickers.StickerPackDetailsActivity;
import com.garlazo.activities.stickers.StickerPackLoader;
import com.garlazo.activities.stickers.StickerPackValidator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public class LoadStickerListAsync extends AsyncTask<Void, Void, Pair<String, ArrayList<StickerPack>>> {
    /**
     * Held weakly so the running task does not keep the activity alive, which means get() can
     * return null in either phase.
     */
    private final WeakReference<StickerMainActivity> contextWeakReference;

    public LoadStickerListAsync(StickerMainActivity stickerMainActivity) {
        this.contextWeakReference = new WeakReference<>(stickerMainActivity);
    }

    @Override // android.os.AsyncTask
    public Pair<String, ArrayList<StickerPack>> doInBackground(Void... voidArr) {
        try {
            Context context = this.contextWeakReference.get();
            if (context != null) {
                ArrayList<StickerPack> fetchStickerPacks = StickerPackLoader.fetchStickerPacks(context);
                // An empty result becomes an error pair with no list, so onPostExecute shows a
                // toast instead of opening the details screen.
                if (fetchStickerPacks.size() == 0) {
                    return new Pair<>("could not find any packs", null);
                }
                Iterator<StickerPack> it = fetchStickerPacks.iterator();
                while (it.hasNext()) {
                    // The validator's return value is unused, and any exception it throws stops
                    // the whole load and is turned into an error pair by the catch below.
                    StickerPackValidator.verifyStickerPackValidity(context, it.next());
                }
                return new Pair<>(null, fetchStickerPacks);
            }
            return new Pair<>("could not fetch sticker packs", null);
        } catch (Exception e) {
            Log.e("EntryActivity", "error fetching sticker packs", e);
            // Any exception, whether from loading or from validation, yields a pair holding only
            // its message.
            return new Pair<>(e.getMessage(), null);
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(Pair<String, ArrayList<StickerPack>> pair) {
        Context context = this.contextWeakReference.get();
        // Success is judged by a non-null list alone, and the message half is ignored in that
        // case.
        if (context != null && pair != null && pair.second != null) {
            Intent intent = new Intent(context, StickerPackDetailsActivity.class);
            intent.putExtra("show_up_button", true);
            intent.putExtra("trans_target", 0);
            intent.putParcelableArrayListExtra("sticker_pack_list", pair.second);
            // With CLEAR_TOP and SINGLE_TOP together, an existing StickerPackDetailsActivity on
            // the back stack is reused and the activities above it are finished, rather than a
            // second copy being stacked.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivity(intent);
        } else if (context != null && pair != null) {
            Toast.makeText(context, pair.first, Toast.LENGTH_LONG).show();
        }
    }
}
