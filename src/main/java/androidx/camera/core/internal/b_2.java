/*
 * Consumer whose action depends on a. With a equal to 0, accept takes a SurfaceRequest.Result and
 * releases b as a Surface and then c as a SurfaceTexture, whatever the result holds. Any other
 * value of a does nothing.
 */
package androidx.camera.core.internal;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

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
                SurfaceRequest.Result result = (SurfaceRequest.Result) obj;
                ((Surface) this.b).release();
                ((SurfaceTexture) this.c).release();
                break;
        }
    }
}
