// Stand-in for com.google.firebase.firestore.DocumentSnapshot (not served): a read copy of one document's fields, mapped back to app objects with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;

import java.util.Map;

public class DocumentSnapshot {
    private static final Gson GSON = new Gson();

    private final transient DocumentReference reference;
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.id = reference.getId();
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public boolean contains(String field) {
        return data != null && find(field, true) != null;
    }

    /** The value of a field; dots in the name walk into nested maps. */
    public Object get(String field) {
        Object[] found = data == null ? null : find(field, false);
        return found == null ? null : found[0];
    }

    public String getString(String field) {
        return (String) get(field);
    }

    /** The document as an object of the given class, or null when the document does not exist. */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        return GSON.fromJson(GSON.toJsonTree(data), valueType);
    }

    @SuppressWarnings("unchecked")
    private Object[] find(String field, boolean presence) {
        Object current = data;
        for (String part : field.split("\\.")) {
            if (!(current instanceof Map) || !((Map<String, Object>) current).containsKey(part)) {
                return null;
            }
            current = ((Map<String, Object>) current).get(part);
        }
        return new Object[]{current};
    }

    @Override
    public String toString() {
        return "DocumentSnapshot{key=" + reference.getPath() + ", data=" + data + "}";
    }
}
