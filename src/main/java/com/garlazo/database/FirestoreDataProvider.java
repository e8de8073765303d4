/*
 * Receives Firestore query snapshot callbacks and walks the document changes in each snapshot by
 * type. Subclasses inherit this listener but cannot override onEvent, because it is final.
 */
package com.garlazo.database;

import android.util.Log;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

public abstract class FirestoreDataProvider implements EventListener<QuerySnapshot> {


    @Override
    public final void onEvent(QuerySnapshot snapshot, FirebaseFirestoreException e) {
        // On a listener error the snapshot is not read. The error is logged as a warning and the
        // event is dropped, with no retry or rethrow.
        if (e != null) {
            Log.w("Firestore DataProvider", "onEvent:error", e);
            return;
        }

        for (com.google.firebase.firestore.DocumentChange dc : snapshot.getDocumentChanges()) {
            // No handler exists for added, modified or removed documents.
            switch (dc.getType()) {
                case ADDED:
                    throw null;
                case MODIFIED:
                    if (dc.getOldIndex() == dc.getNewIndex()) {
                        throw null;
                    }
                    throw null;
                case REMOVED:
                    throw null;
            }
        }
    }
}
