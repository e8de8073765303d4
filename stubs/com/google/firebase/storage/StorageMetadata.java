// Stand-in for com.google.firebase.storage.StorageMetadata (not served): the reference and size of an uploaded object.
package com.google.firebase.storage;

public class StorageMetadata {
    private final StorageReference reference;
    private final long sizeBytes;

    StorageMetadata(StorageReference reference, long sizeBytes) {
        this.reference = reference;
        this.sizeBytes = sizeBytes;
    }

    public StorageReference getReference() {
        return reference;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
