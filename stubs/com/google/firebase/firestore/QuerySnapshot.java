// Stand-in for com.google.firebase.firestore.QuerySnapshot (not served): the documents a query matched, and the changes since the last snapshot a listener got.
package com.google.firebase.firestore;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class QuerySnapshot implements Iterable<QueryDocumentSnapshot> {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> changes;

    /**
     * The query is dropped, so unlike Firestore's QuerySnapshot this one has no getQuery().
     */
    QuerySnapshot(Query query, List<DocumentSnapshot> documents, List<DocumentChange> changes) {
        this.documents = Collections.unmodifiableList(documents);
        this.changes = Collections.unmodifiableList(changes);
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public List<DocumentChange> getDocumentChanges() {
        return changes;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }

    @Override
    public Iterator<QueryDocumentSnapshot> iterator() {
        Iterator<DocumentSnapshot> it = documents.iterator();
        return new Iterator<QueryDocumentSnapshot>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public QueryDocumentSnapshot next() {
                return (QueryDocumentSnapshot) it.next();
            }
        };
    }
}
