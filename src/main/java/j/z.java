/*
 * A source stage for a double stream built directly on a spliterator. It has no operation of its
 * own, so P and Q throw. The parallel and sequential overrides delegate and return this same
 * object. unordered returns this unless K reports true, in which case it adds a y_2 stage of kind
 * 0.
 */
package j$.util.stream;

import j$.util.Spliterator;

import java.util.function.DoubleConsumer;

final class z extends B {
    public z(Spliterator spliterator, int sourceFlags, boolean parallel) {
        super(spliterator, sourceFlags, parallel);
    }

    @Override
    public final E parallel_3() {
        parallel_2();
        return (E) this;
    }

    @Override
    final boolean P() {
        throw new UnsupportedOperationException();
    }

    @Override
    final o2 Q(int flags, o2 sink) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final E sequential_3() {
        sequential_2();
        return (E) this;
    }

    @Override
    public final Spliterator spliterator() {
        return spliterator_2();
    }

    @Override
    public final BaseStream unordered() {
        return !K() ? this : new y_2(this, c3.r, 0);
    }

    @Override
    public final void forEach(DoubleConsumer doubleConsumer) {
        // A sequential stream skips the pipeline and pushes every remaining element of the source
        // spliterator straight into the consumer. A parallel stream takes the inherited path
        // instead.
        if (!isParallel()) {
            B.X(S()).forEachRemaining(doubleConsumer);
        } else {
            super.forEach(doubleConsumer);
        }
    }

    @Override
    public final void forEachOrdered(DoubleConsumer doubleConsumer) {
        if (!isParallel()) {
            B.X(S()).forEachRemaining(doubleConsumer);
        } else {
            super.forEachOrdered(doubleConsumer);
        }
    }
}
