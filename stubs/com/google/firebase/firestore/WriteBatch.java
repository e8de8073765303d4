// Stand-in for com.google.firebase.firestore.WriteBatch (not served): collects writes and applies them together on commit, or none if one fails.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    public interface Function {
        void apply(WriteBatch batch);
    }

    private static final class Write {
        final DocumentReference ref;
        final Map<String, Object> data;
        final boolean update;

        Write(DocumentReference ref, Map<String, Object> data, boolean update) {
            this.ref = ref;
            this.data = data;
            this.update = update;
        }
    }

    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    /**
     * No check for an earlier commit here or in update and delete, unlike Firestore, which throws
     * IllegalStateException for them after commit.
     */
    public WriteBatch set(DocumentReference documentRef, Object data) {
        writes.add(new Write(documentRef, LocalStore.toData(data), false));
        return this;
    }

    public WriteBatch update(DocumentReference documentRef, Map<String, Object> data) {
        writes.add(new Write(documentRef, LocalStore.toData(data), true));
        return this;
    }

    public WriteBatch delete(DocumentReference documentRef) {
        writes.add(new Write(documentRef, null, false));
        return this;
    }

    public Task<Void> commit() {
        if (committed) {
            throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        }
        committed = true;
        synchronized (firestore.store) {
            for (Write write : writes) {
                if (write.update && firestore.store.read(write.ref.collectionPath, write.ref.getId()) == null) {
                    return Tasks.forException(new FirebaseFirestoreException(
                            "NOT_FOUND: No document to update: " + write.ref.getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
                }
            }
            for (Write write : writes) {
                firestore.store.write(write.ref.collectionPath, write.ref.getId(), write.data, write.update);
            }
        }
        // The task is complete on return, unlike Firestore, which completes it later.
        return Tasks.forResult(null);
    }
}
