// Stand-in for com.google.firebase.firestore.MetadataChanges (not served): LocalStore has no pending-write metadata, so both values listen the same way.
package com.google.firebase.firestore;

public enum MetadataChanges {
    EXCLUDE,
    INCLUDE
}
