// Stand-in for com.google.firebase.firestore.EventListener (not served): receives each snapshot, or the error.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
