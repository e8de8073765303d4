// Stand-in for com.google.firebase.firestore.CollectionReference (not served): a named collection in LocalStore.
package com.google.firebase.firestore;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path);
    }

    public DocumentReference document(String documentPath) {
        // Any slash is rejected, so nested paths such as doc/sub/doc, which Firestore accepts,
        // fail here.
        if (documentPath == null || documentPath.isEmpty() || documentPath.contains("/")) {
            throw new IllegalArgumentException("Invalid document reference. Document references must have an even number of segments, but " + collectionPath + "/" + documentPath + " has an odd number.");
        }
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
