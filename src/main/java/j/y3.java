/*
 * Spliterator subclass over double values that is also its own DoubleConsumer. accept stores a
 * value in f, and e hands the stored value to a given consumer. c wraps a split piece in a new y3
 * linked to this one, h returns an f3 of the requested size, and the boxed Consumer traversals
 * forward to helpers in j$.util.S.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.Consumer;
import java.util.function.DoubleConsumer;

final class y3 extends B3 implements j$.util.V, DoubleConsumer {
    double f;

    public y3(Spliterator spliterator, long origin, long fence) {
        super(spliterator, origin, fence);
    }

    public y3(Spliterator spliterator, E3 parent) {
        super(spliterator, parent);
    }

    @Override
    protected final Spliterator c(Spliterator spliterator) {
        return new y3((j$.util.V) spliterator, this);
    }

    @Override // java.util.function.DoubleConsumer
    public final void accept(double value) {
        // Each accepted value overwrites the previous one, so e only ever passes on the most
        // recent value.
        this.f = value;
    }

    @Override
    protected final i3 h(int size) {
        return new f3(size);
    }

    @Override
    public final DoubleConsumer andThen(DoubleConsumer doubleConsumer) {
        return j$.com.android.tools.r8.a_2.b(this, doubleConsumer);
    }

    @Override
    protected final void e(Object consumer) {
        ((DoubleConsumer) consumer).accept(this.f);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.S.a(this, consumer);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.S.f(this, consumer);
    }
}
