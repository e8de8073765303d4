// Stand-in for com.google.firebase.firestore.Query (not served): filters, orders, limits and pages the documents of one collection in LocalStore.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Query {
    public enum Direction {
        ASCENDING,
        DESCENDING
    }

    private enum Op {
        EQUAL, GREATER_THAN, ARRAY_CONTAINS
    }

    private static final class Filter {
        final String field;
        final Op op;
        final Object value;

        Filter(String field, Op op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean matches(DocumentSnapshot doc) {
            if (!doc.contains(field)) {
                return false;
            }
            Object actual = doc.get(field);
            switch (op) {
                case EQUAL:
                    return LocalStore.same(actual, value);
                case ARRAY_CONTAINS:
                    if (!(actual instanceof List)) {
                        return false;
                    }
                    for (Object item : (List<?>) actual) {
                        if (LocalStore.same(item, value)) {
                            return true;
                        }
                    }
                    return false;
                default:
                    Object wanted = LocalStore.toValue(value);
                    return actual != null && wanted != null
                            && (actual instanceof Number) == (wanted instanceof Number)
                            && LocalStore.compare(actual, wanted) > 0;
            }
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    private final Object[] startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, Collections.emptyList(), Collections.emptyList(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, Object[] startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query withFilter(Filter filter) {
        List<Filter> list = new ArrayList<>(filters);
        list.add(filter);
        return new Query(firestore, collectionPath, list, orders, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return withFilter(new Filter(field, Op.EQUAL, value));
    }

    /** Documents whose array field holds an element equal to value. */
    public Query whereArrayContains(String field, Object value) {
        return withFilter(new Filter(field, Op.ARRAY_CONTAINS, value));
    }

    public Query whereGreaterThan(String field, Object value) {
        return withFilter(new Filter(field, Op.GREATER_THAN, value));
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> list = new ArrayList<>(orders);
        list.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, list, limit, startAfter);
    }

    public Query orderBy(FieldPath fieldPath, Direction direction) {
        return orderBy(fieldPath.toString(), direction);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid. Limit must be positive.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter);
    }

    /** Starts after the given values of the orderBy fields, in order. */
    public Query startAfter(Object... fieldValues) {
        if (fieldValues.length > orders.size()) {
            throw new IllegalArgumentException("Too many arguments provided to startAfter(). The number of arguments must be less than or equal to the number of orderBy() clauses.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, fieldValues.clone());
    }

    /** Starts after the given document's values of the orderBy fields. */
    public Query startAfter(DocumentSnapshot snapshot) {
        // Only the orderBy fields' values are taken, not the document id, unlike Firestore, whose
        // snapshot cursor also holds the id. As a result, every later document that ties on those
        // values is skipped too. With no orderBy, the empty cursor compares equal to every
        // document, so nothing is returned.
        Object[] values = new Object[orders.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = snapshot.get(orders.get(i).field);
        }
        return startAfter(values);
    }

    public Task<QuerySnapshot> get() {
        try {
            List<DocumentSnapshot> docs = run();
            List<DocumentChange> changes = new ArrayList<>();
            for (int i = 0; i < docs.size(); i++) {
                changes.add(new DocumentChange((QueryDocumentSnapshot) docs.get(i), DocumentChange.Type.ADDED, -1, i));
            }
            // The task is already complete when returned, unlike Firestore, which completes it
            // later.
            return Tasks.forResult(new QuerySnapshot(this, docs, changes));
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.store.watch(this, listener);
    }

    public ListenerRegistration addSnapshotListener(MetadataChanges metadataChanges, EventListener<QuerySnapshot> listener) {
        // metadataChanges is ignored, so INCLUDE brings no extra metadata-only events, unlike
        // Firestore.
        return addSnapshotListener(listener);
    }

    List<DocumentSnapshot> run() {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (DocumentSnapshot doc : firestore.store.all(firestore, collectionPath)) {
            boolean keep = true;
            for (Filter filter : filters) {
                keep &= filter.matches(doc);
            }
            for (Order order : orders) {
                keep &= doc.contains(order.field);
            }
            if (keep) {
                out.add(doc);
            }
        }
        // Documents are ordered by the orderBy fields, then by id, as the real database orders them.
        Collections.sort(out, (a, b) -> {
            for (Order order : orders) {
                int c = LocalStore.compare(a.get(order.field), b.get(order.field));
                if (c != 0) {
                    return order.direction == Direction.ASCENDING ? c : -c;
                }
            }
            // Ties always fall back to ascending id, unlike Firestore, where the implicit id order
            // follows the direction of the last orderBy.
            return a.getId().compareTo(b.getId());
        });
        if (startAfter != null) {
            List<DocumentSnapshot> after = new ArrayList<>();
            for (DocumentSnapshot doc : out) {
                if (cursorCompare(doc) > 0) {
                    after.add(doc);
                }
            }
            out = after;
        }
        if (limit >= 0 && out.size() > limit) {
            out = new ArrayList<>(out.subList(0, (int) limit));
        }
        return out;
    }

    private int cursorCompare(DocumentSnapshot doc) {
        for (int i = 0; i < startAfter.length; i++) {
            Order order = orders.get(i);
            int c = LocalStore.compare(doc.get(order.field), LocalStore.toValue(startAfter[i]));
            if (c != 0) {
                return order.direction == Direction.ASCENDING ? c : -c;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        return "Query(" + collectionPath + ", filters=" + filters.size() + ", orders=" + orders.size()
                + ", limit=" + limit + ", startAfter=" + (startAfter == null ? "-" : Arrays.toString(startAfter)) + ")";
    }
}
