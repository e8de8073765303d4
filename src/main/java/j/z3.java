/*
 * Spliterator subclass over int values that is also its own IntConsumer. accept keeps the latest
 * value in f, and e passes that value to the given consumer. c wraps a split piece in a new z3
 * linked to this one, h returns a g3 of the requested size, and the boxed Consumer traversals
 * forward to helpers in j$.util.S.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

final class z3 extends B3 implements j$.util.Y, IntConsumer {
    int f;

    public z3(Spliterator spliterator, long origin, long fence) {
        super(spliterator, origin, fence);
    }

    public z3(Spliterator spliterator, E3 parent) {
        super(spliterator, parent);
    }

    @Override
    protected final Spliterator c(Spliterator spliterator) {
        return new z3((j$.util.Y) spliterator, this);
    }

    @Override
    protected final i3 h(int size) {
        return new g3(size);
    }

    @Override
    protected final void e(Object consumer) {
        ((IntConsumer) consumer).accept(this.f);
    }

    @Override
    public final IntConsumer andThen(IntConsumer intConsumer) {
        return j$.com.android.tools.r8.a_2.c(this, intConsumer);
    }

    @Override
    public final void forEachRemaining(Consumer consumer) {
        j$.util.S.b(this, consumer);
    }

    @Override
    public final boolean tryAdvance(Consumer consumer) {
        return j$.util.S.g(this, consumer);
    }

    @Override // java.util.function.IntConsumer
    public final void accept(int value) {
        this.f = value;
    }
}
