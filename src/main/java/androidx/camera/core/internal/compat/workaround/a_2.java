/*
 * Comparator with three modes chosen by a. Mode 1 calls the Function2 held in b and unboxes its
 * Number result. Mode 2 wraps a Comparator of Documents and falls back to key order on ties. Any
 * other value treats b as an array of Function1 selectors.
 */
package androidx.camera.core.internal.compat.workaround;

import com.google.firebase.firestore.model.Document;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class a_2 implements Comparator {
    public final Object b;
    public final int a;

    public a_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.a) {
            case 1:
                return ((Number) ((Function2) this.b).invoke(obj, obj2)).intValue();
            case 2:
                Document document = (Document) obj;
                Document document2 = (Document) obj2;
                int iCompare = ((Comparator) this.b).compare(document, document2);
                // Only a tie from the wrapped comparator reaches the key comparison.
                return iCompare == 0 ? document.getKey().compareTo(document2.getKey()) : iCompare;
            default:
                // Example: with selectors [age, name], equal ages give 0 and name decides; an
                // empty array returns 0.
                for (Function1 function1 : (Function1[]) this.b) {
                    i = ComparisonsKt.compareValues((Comparable) function1.invoke(obj), (Comparable) function1.invoke(obj2));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
        }
    }
}
