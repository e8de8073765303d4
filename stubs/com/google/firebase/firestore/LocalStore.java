// Stand-in for Firestore's local cache and backend (not served): an in-process map of collections that keeps, queries and watches documents.
// The backend's own documents (the app config the app reads at start) come from the data file firestore-seed.json on the class path.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

final class LocalStore {
    /** collection path -> (document id -> fields), in insertion order. */
    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new LinkedHashMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();

    /** Starts with the backend's documents: collection -> (document id -> fields). */
    LocalStore() {
        try (InputStream in = LocalStore.class.getResourceAsStream("/firestore-seed.json")) {
            if (in != null) {
                Map<String, LinkedHashMap<String, Map<String, Object>>> seed = new Gson().fromJson(
                        new InputStreamReader(in, StandardCharsets.UTF_8),
                        new TypeToken<Map<String, LinkedHashMap<String, Map<String, Object>>>>() { }.getType());
                collections.putAll(seed);
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    synchronized Map<String, Object> read(String collection, String id) {
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        Map<String, Object> data = docs == null ? null : docs.get(id);
        return data == null ? null : new LinkedHashMap<>(data);
    }

    synchronized List<DocumentSnapshot> all(FirebaseFirestore firestore, String collection) {
        List<DocumentSnapshot> out = new ArrayList<>();
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        if (docs != null) {
            for (Map.Entry<String, Map<String, Object>> e : docs.entrySet()) {
                out.add(new QueryDocumentSnapshot(firestore.collection(collection).document(e.getKey()),
                        new LinkedHashMap<>(e.getValue())));
            }
        }
        return out;
    }

    /** Writes (merge=false replaces, merge=true overlays) or deletes (data == null) one document. */
    void write(String collection, String id, Map<String, Object> data, boolean merge) {
        synchronized (this) {
            LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
            if (docs == null) {
                docs = new LinkedHashMap<>();
                collections.put(collection, docs);
            }
            if (data == null) {
                docs.remove(id);
            } else if (merge && docs.containsKey(id)) {
                Map<String, Object> old = new LinkedHashMap<>(docs.get(id));
                // The overlay is top-level only, so a key such as a.b becomes a literal field
                // name, whereas Firestore's update writes field b nested inside a.
                old.putAll(data);
                docs.put(id, old);
            } else {
                docs.put(id, new LinkedHashMap<>(data));
            }
        }
        for (Watch watch : watches) {
            if (watch.query.collectionPath.equals(collection)) {
                watch.deliver();
            }
        }
    }

    ListenerRegistration watch(Query query, EventListener<QuerySnapshot> listener) {
        Watch watch = new Watch(query, listener);
        watches.add(watch);
        watch.deliver();
        return () -> {
            watch.removed = true;
            watches.remove(watch);
        };
    }

    /** One snapshot listener: it sends the changes between the last result it sent and now. */
    private static final class Watch {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        List<DocumentSnapshot> last = new ArrayList<>();
        boolean sentOnce;
        volatile boolean removed;

        Watch(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        synchronized void deliver() {
            List<DocumentSnapshot> now = query.run();
            List<DocumentChange> changes = new ArrayList<>();
            for (int i = 0; i < last.size(); i++) {
                if (indexOf(now, last.get(i).getId()) < 0) {
                    changes.add(new DocumentChange((QueryDocumentSnapshot) last.get(i), DocumentChange.Type.REMOVED, i, -1));
                }
            }
            for (int i = 0; i < now.size(); i++) {
                int old = indexOf(last, now.get(i).getId());
                if (old < 0) {
                    changes.add(new DocumentChange((QueryDocumentSnapshot) now.get(i), DocumentChange.Type.ADDED, -1, i));
                } else if (!last.get(old).getData().equals(now.get(i).getData())) {
                    changes.add(new DocumentChange((QueryDocumentSnapshot) now.get(i), DocumentChange.Type.MODIFIED, old, i));
                }
            }
            last = now;
            if (changes.isEmpty() && sentOnce) {
                return;
            }
            sentOnce = true;
            QuerySnapshot snapshot = new QuerySnapshot(query, now, changes);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (!removed) {
                    listener.onEvent(snapshot, null);
                }
            });
        }

        private static int indexOf(List<DocumentSnapshot> docs, String id) {
            for (int i = 0; i < docs.size(); i++) {
                if (docs.get(i).getId().equals(id)) {
                    return i;
                }
            }
            return -1;
        }
    }

    // ---- mapping between app objects and stored fields, as Firestore does it: public fields and
    // ---- public getters (minus @Exclude) are written; public fields and setters are read back.

    @SuppressWarnings("unchecked")
    static Map<String, Object> toData(Object value) {
        Object converted = toValue(value);
        if (!(converted instanceof Map)) {
            throw new IllegalArgumentException("A document must be a map or an object, not " + value);
        }
        return (Map<String, Object>) converted;
    }

    static Object toValue(Object value) {
        // A Date is stored as it is, whereas Firestore stores it as a Timestamp, which its get
        // then returns.
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Date
                || value instanceof Long || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        // Other Number types, such as BigDecimal, become doubles here, while Firestore's object
        // mapper rejects them.
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Firestore's object mapper rejects a Character instead of turning it into a string.
        if (value instanceof Character || value instanceof Enum) {
            return value instanceof Enum ? ((Enum<?>) value).name() : value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                // Keys are turned into strings here, while Firestore rejects maps whose keys are
                // not strings.
                out.put(String.valueOf(e.getKey()), toValue(e.getValue()));
            }
            return out;
        }
        if (value instanceof Collection) {
            List<Object> out = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                out.add(toValue(item));
            }
            return out;
        }
        // Arrays become lists here, while Firestore's object mapper refuses to serialize arrays.
        if (value.getClass().isArray()) {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) {
                out.add(toValue(Array.get(value, i)));
            }
            return out;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                if (Modifier.isPublic(mod) && !Modifier.isStatic(mod) && !Modifier.isTransient(mod)
                        && !field.isAnnotationPresent(Exclude.class) && !out.containsKey(field.getName())) {
                    try {
                        out.put(field.getName(), toValue(field.get(value)));
                    } catch (IllegalAccessException ignored) {
                        // a public field is always readable
                    }
                }
            }
        }
        for (Method method : value.getClass().getMethods()) {
            String property = propertyOf(method);
            if (property != null && !out.containsKey(property) && !method.isAnnotationPresent(Exclude.class)) {
                try {
                    out.put(property, toValue(method.invoke(value)));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("Could not read property " + property, e);
                }
            }
        }
        return out;
    }

    private static String propertyOf(Method method) {
        if (method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers())
                || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
            return null;
        }
        String name = method.getName();
        String rest;
        if (name.startsWith("get") && name.length() > 3) {
            rest = name.substring(3);
        } else if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            rest = name.substring(2);
        } else {
            return null;
        }
        if (!Character.isUpperCase(rest.charAt(0))) {
            return null;
        }
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Compares two stored values the way queries order them: nulls, booleans, numbers, strings, rest. */
    static int compare(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) {
            return Integer.compare(ra, rb);
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Number) {
            // Double.compare places NaN above every number, whereas Firestore orders NaN before
            // all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        // Everything ranked 5, such as lists and maps, compares equal here, whereas Firestore
        // orders arrays and maps by their contents.
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Date) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    static boolean same(Object a, Object b) {
        Object x = toValue(a);
        Object y = toValue(b);
        if (x instanceof Number && y instanceof Number) {
            return ((Number) x).doubleValue() == ((Number) y).doubleValue();
        }
        return x == null ? y == null : x.equals(y);
    }
}
