/*
 * A stream stage whose Q chooses the sink by the kind m fixed at construction. Kind 0 returns the
 * downstream sink itself, and every other kind wraps it in a different sink type.
 */
package j$.util.stream;

final class y_2 extends A {
    public final int m;

    public y_2(b_2 upstream, int opFlags, int kind) {
        super(upstream, opFlags, 1);
        this.m = kind;
    }

    @Override
    final o2 Q(int flags, o2 sink) {
        switch (m) {
            case 0:
                return sink;
            case 1:
                return new s(this, sink, 4);
            case 2:
                return new X(1, sink);
            case 3:
                return new V(this, sink, 4);
            case 4:
                return new f0(sink);
            default:
                return new e0(this, sink, 3);
        }
    }
}
