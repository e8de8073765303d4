package androidx.profileinstaller;

/**
 * Kind 0 expects a Runnable target and any other kind a CancellableContinuation; a mismatched
 * target fails only when the frame arrives.
 */
public final class c_2 implements android.view.Choreographer.FrameCallback {
    public final Object b;
    public final int a;

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (a) {
            case 0:
                Runnable runnable = (Runnable) b;
                runnable.run();
                break;
            default:
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) b;
                continuation.resumeUndispatched(kotlinx.coroutines.Dispatchers.getMain(), frameTimeNanos);
                break;
        }
    }

    public c_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }
}
