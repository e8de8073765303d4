/*
 * Creates a throwaway EGL display, context and pbuffer surface so the GLES20 vendor, renderer,
 * version and extension strings can be read, then tears everything down. initEgl and releaseEgl
 * share the three EGL handle fields: initEgl fills them in step by step, and releaseEgl frees
 * whatever is not a sentinel. getGpuInfo calls releaseEgl on both outcomes because initEgl can
 * fail after creating some handles.
 */
package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.opengl.GLES20

import com.renvelia.devicefingerprint.models.devicedataholder.GPUInfo
import com.renvelia.devicefingerprint.tools.logError

import javax.inject.Inject

class GpuInfoCollector @Inject constructor() {
    /**
     * These no-handle sentinels tell releaseEgl that nothing was created, so it can skip the
     * matching destroy call.
     */
    var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    var context: EGLContext = EGL14.EGL_NO_CONTEXT
    var surface: EGLSurface = EGL14.EGL_NO_SURFACE

    private fun releaseEgl() {
        EGL14.eglGetCurrentDisplay()
        // The context is unbound before anything is destroyed. Each handle is reset afterwards,
        // which makes a repeated release a no-op.
        EGL14.eglMakeCurrent(
            display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT
        )
        if (context != EGL14.EGL_NO_CONTEXT) {
            EGL14.eglDestroyContext(display, context)
            context = EGL14.EGL_NO_CONTEXT
        }
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface)
            surface = EGL14.EGL_NO_SURFACE
        }
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGL14.eglTerminate(display)
            display = EGL14.EGL_NO_DISPLAY
        }
    }

    // Sets up an offscreen 1x1 pbuffer with an ES2 context so GL strings can be queried
    private fun initEgl(): Boolean {
        this.display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) return false
        val version = IntArray(2)
        // The major version is written to index 0 and the minor version to index 1 of the same
        // array.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            return false
        }
        val configAttribs = intArrayOf(
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 16,
            EGL14.EGL_NONE
        )
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // The query asks for at most one config. A success with numConfigs 0 means no config
        // matched these attributes.
        if (!EGL14.eglChooseConfig(
                display, configAttribs, 0, configs, 0, 1, numConfigs, 0
            ) || numConfigs[0] == 0
        ) {
            return false
        }
        val config = configs[0] ?: return false
        val contextAttribs = intArrayOf(
            EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
            EGL14.EGL_NONE
        )
        this.context = EGL14.eglCreateContext(
            display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0
        )
        if (this.context == EGL14.EGL_NO_CONTEXT) return false
        val surfaceAttribs = intArrayOf(
            EGL14.EGL_WIDTH, 1,
            EGL14.EGL_HEIGHT, 1,
            EGL14.EGL_NONE
        )
        // configs[0] here is the same non-null config checked above.
        this.surface =
            EGL14.eglCreatePbufferSurface(display, configs[0], surfaceAttribs, 0)
        // glGetString needs a current context, so success requires both a surface and a successful
        // eglMakeCurrent.
        return this.surface != EGL14.EGL_NO_SURFACE && EGL14.eglMakeCurrent(
            display, this.surface, this.surface, this.context
        )
    }

    fun getGpuInfo(): GPUInfo {
        // All four strings stay empty when EGL setup fails or anything throws.
        var result = GPUInfo("", "", "", "")
        try {
            if (initEgl()) {
                try {
                    // glGetString returns null when no context is current, and each null becomes
                    // an empty string.
                    val vendor = GLES20.glGetString(GLES20.GL_VENDOR) ?: ""
                    val renderer = GLES20.glGetString(GLES20.GL_RENDERER) ?: ""
                    val version = GLES20.glGetString(GLES20.GL_VERSION) ?: ""
                    val extensions =
                        GLES20.glGetString(GLES20.GL_EXTENSIONS) ?: ""

                    result = GPUInfo(
                        vendor,
                        renderer,
                        version,
                        extensions,
                    )
                } finally {
                    releaseEgl()
                }
            } else {
                // A failed initEgl may already hold a display or context, so release still runs.
                releaseEgl()
            }
        } catch (t: Throwable) {
            logError(t)
        }
        return result
    }
}
