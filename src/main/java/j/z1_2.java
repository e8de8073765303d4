/*
 * A fork/join task that walks a tree of K0 nodes and hands each leaf the shared target together
 * with that leaf's offset. Kind 0 treats nodes as J0 and writes through r, while any other kind
 * writes into an Object[] through i. Children inherit the target and kind from their parent. Each
 * child's offset is the parent's offset plus the counts of the siblings before it.
 */
package j$.util.stream;

import java.util.concurrent.CountedCompleter;

class z1_2 extends CountedCompleter<Object> {
    private Object d;
    protected final K0 a;
    protected final int b;
    public int c;

    public z1_2(K0 node, Object target, int kind) {
        super(null);
        this.c = kind;
        this.a = node;
        this.b = 0;
        this.d = target;
    }

    public z1_2(z1_2 parent, K0 node, int offset) {
        this(parent, node, offset, (byte) 0);
        this.c = 1;
        this.d = (Object[]) parent.d;
    }

    public z1_2(z1_2 parent, J0 node, int offset) {
        this(parent, node, offset, (byte) 0);
        this.c = 0;
        this.d = parent.d;
    }

    z1_2(z1_2 parent, K0 node, int offset, byte unused) {
        super(parent);
        this.a = node;
        this.b = offset;
    }

    final z1_2 a(int index, int offset) {
        int kind = this.c;
        K0 node = this.a;
        switch (kind) {
            case 0:
                return new z1_2(this, ((J0) node).b_3(index), offset);
            default:
                return new z1_2(this, node.b(index), offset);
        }
    }

    @Override // java.util.concurrent.CountedCompleter
    public final void compute() {
        int index;
        int offset;
        z1_2 task = this;
        // Fork every child but the last; this thread goes on with the last one.
        while (task.a.q() != 0) {
            // The pending count is the number of children minus one, because only the forked
            // children complete back to this task. The last child is run on this thread.
            task.setPendingCount(task.a.q() - 1);
            offset = 0;
            for (index = 0; index < task.a.q() - 1; index++) {
                z1_2 child = task.a(index, task.b + offset);
                // For example, with children of counts 3 and 5 under offset 10, the first child
                // gets offset 10 and the last gets 13.
                offset = (int) (offset + child.a.count());
                child.fork();
            }
            task = task.a(index, task.b + offset);
        }
        switch (task.c) {
            case 0:
                J0 node = (J0) task.a;
                Object target = task.d;
                node.r(task.b, target);
                break;
            default:
                task.a.i((Object[]) task.d, task.b);
                break;
        }
        task.propagateCompletion();
    }
}
