// Stand-in for com.google.firebase.firestore.FirebaseFirestoreSettings (not served): the persistence flag the app sets; LocalStore keeps data in memory either way.
package com.google.firebase.firestore;

/**
 * Only the persistence flag exists here; the library's settings also hold host, SSL and cache
 * size.
 */
public final class FirebaseFirestoreSettings {
    private final boolean persistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        this.persistenceEnabled = builder.persistenceEnabled;
    }

    public boolean isPersistenceEnabled() {
        return persistenceEnabled;
    }

    public static final class Builder {
        private boolean persistenceEnabled = true;

        public Builder() {
        }

        public Builder setPersistenceEnabled(boolean value) {
            this.persistenceEnabled = value;
            return this;
        }

        public boolean isPersistenceEnabled() {
            return persistenceEnabled;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
