package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.core.processing.util.GLUtils;
import androidx.core.util.Consumer;

import java.io.Closeable;
import java.io.IOException;

public final class b_2 implements Consumer {
    public final Object b;
    public final int a;
    public final Object c;

    public b_2(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.a) {
            case 0:
                // The result is never inspected. The Surface is released before the SurfaceTexture
                // it wraps.
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                ((Surface) this.b).release();
                ((SurfaceTexture) this.c).release();
                break;
            default:
                SurfaceOutput.Event event = (SurfaceOutput.Event) obj;
                DualSurfaceProcessor dualSurfaceProcessor = (DualSurfaceProcessor) this.b;
                dualSurfaceProcessor.getClass();
                Closeable closeable = (SurfaceOutput) this.c;
                try {
                    // The output is closed before its Surface is looked up and released. An
                    // IOException is rethrown unchecked.
                    closeable.close();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                Surface surface = (Surface) dualSurfaceProcessor.i.remove(closeable);
                // A null means the output was never registered or was already removed. In that
                // case no GL work is done, so a repeated event is harmless.
                if (surface != null) {
                    OpenGlRenderer openGlRenderer = dualSurfaceProcessor.a;
                    GLUtils.d(true, openGlRenderer.a);
                    GLUtils.c(openGlRenderer.c);
                    openGlRenderer.i(surface, true);
                }
                break;
        }
    }

    // Rethrows a checked exception unchanged from a method that cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
