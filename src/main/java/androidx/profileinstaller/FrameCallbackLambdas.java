/*
 * Adapts a Choreographer frame callback to one of two targets chosen by kind: 0 runs a Runnable,
 * and any other value resumes a coroutine continuation.
 */
package androidx.profileinstaller;

public final class FrameCallbackLambdas implements android.view.Choreographer.FrameCallback {
    public final Object target;
    public final int kind;

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) target;
                runnable.run();
                break;
            default:
                kotlinx.coroutines.CancellableContinuation continuation = (kotlinx.coroutines.CancellableContinuation) target;
                // Resumes in place on the main dispatcher instead of redispatching, handing the
                // coroutine the frame time in nanoseconds.
                continuation.resumeUndispatched(kotlinx.coroutines.Dispatchers.getMain(), frameTimeNanos);
                break;
        }
    }

    public FrameCallbackLambdas(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
