/*
 * A CameraX analyzer that turns each frame into an ML Kit InputImage and reports through
 * listenerCapture whether a detected face sits inside fixed bounding-box ranges with acceptable
 * head angles. JPEG frames are decoded and rotated into an upright bitmap, while YUV frames go to
 * ML Kit with their rotation. Nothing is processed until isAnalyzing is set, and firstPictTaken
 * switches the required head roll from near-level to tilted. Each analyzed frame stays open until
 * its detection task completes, and close() releases the detector.
 */
package id.lanvira.privypass_liveness.core.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.os.SystemClock

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzms
import com.google.android.gms.internal.mlkit_vision_common.zzmu
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions

import java.nio.Buffer
import java.nio.ByteBuffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * listenerCapture is called once per qualifying face, so a frame can trigger it several times or
 * not at all. It never fires when no face is found, or when a face is in bounds but its roll
 * misses the active window.
 */
class FaceAnalyzer(val listenerCapture: (Boolean) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * This flag selects which roll window onFacesDetected applies.
     */
    var firstPictTaken = false

    /** While false, frames are closed unread; the capture screen turns it on at its action button. */
    var isAnalyzing = false

    /**
     * valueRot bounds yaw in every case and bounds roll before the first picture. minRot and
     * maxRot bound the roll magnitude afterwards, with all limits exclusive.
     */
    private val valueRot = 10f
    private val maxRot = 20f
    private val minRot = 12f

    private val scope = CoroutineScope(Job() + Dispatchers.Main)

    /**
     * setMinFaceSize(0.15f) ignores heads narrower than 15% of the image width, and tracking gives
     * each face an ID across frames.
     */
    private val options = FaceDetectorOptions.Builder()
        .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE)
        .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
        .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
        .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
        .setMinFaceSize(0.15f)
        .enableTracking()
        .build()
    /**
     * The client is lazy, so it is created on first use. That first use includes close() if no
     * frame was ever processed.
     */
    private val detector: FaceDetector by lazy { FaceDetection.getClient(options) }

    @ExperimentalGetImage
    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(image: ImageProxy) {
        val mediaImage = image.image
        // Closing the frame unread lets CameraX deliver the next one.
        if (!isAnalyzing) {
            image.close()
            return
        }
        if (mediaImage != null) {
            val rotation = image.imageInfo.rotationDegrees
            val startMs = SystemClock.elapsedRealtime()
            val imageFormat = mediaImage.format
            val inputImageWidth = mediaImage.width
            val inputImageHeight = mediaImage.height

            // Despite its name, this accepts any of the four right-angle rotations. checkArgument
            // throws IllegalArgumentException for anything else.
            val isPortraitMode = rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270
            Preconditions.checkArgument(isPortraitMode, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.")
            // Only the JPEG and YUV_420_888 format codes named in the message pass.
            Preconditions.checkArgument(imageFormat == 256 || imageFormat == 35, "Only JPEG and YUV_420_888 are supported now")
            val supportedImageFormat = imageFormat

            val inputImage: InputImage
            val inputImageSize: Int
            // JPEG bytes are decoded and rotated here, so ML Kit receives rotation 0. Rotating a
            // 640x480 bitmap by 90 gives 480x640.
            if (mediaImage.format == ImageFormat.JPEG) {
                inputImageSize = mediaImage.planes[0].buffer.limit()
                Preconditions.checkArgument(imageFormat == 256, "Only JPEG is supported now")
                val imagePlanes = mediaImage.planes
                if (imagePlanes == null || imagePlanes.size != 1) {
                    throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                }
                val buffer = imagePlanes[0].buffer
                // Rewinding reads the whole plane even if its position was advanced earlier.
                buffer.rewind()
                val bytes = ByteArray(buffer.remaining())
                buffer.get(bytes)
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                val w = bitmap.width
                val h = bitmap.height
                val bitmapBuffer = if (rotation == 0) {
                    Bitmap.createBitmap(bitmap, 0, 0, w, h)
                } else {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true)
                }
                // Bitmap is already rotated upright
                inputImage = InputImage.fromBitmap(bitmapBuffer, 0)
            } else {
                // Each YUV plane is rewound so ML Kit reads it from position 0.
                for (plane in mediaImage.planes) {
                    if (plane.buffer != null) {
                        (plane.buffer as Buffer).rewind()
                    }
                }
                inputImage = InputImage.fromMediaImage(mediaImage, rotation)
                // This estimates the 4:2:0 frame size from the first plane. A first plane with
                // limit 307200 gives 460800.
                inputImageSize = mediaImage.planes[0].buffer.limit() * 3 / 2
            }

            // The frame's format, start time, original dimensions, estimated byte size and
            // rotation are handed to the internal vision-common call. All of these were recorded
            // before any conversion.
            zzmu.zza(
                zzms.zzb("vision-common"),
                supportedImageFormat,
                5,
                startMs,
                inputImageHeight,
                inputImageWidth,
                inputImageSize,
                rotation
            )

            // toByteArray leaves the position at the limit. The rewind after it returns the first
            // plane to position 0 before the frame goes to ML Kit.
            val byteBuffer: ByteBuffer = image.planes[0].buffer
            byteBuffer.toByteArray()
            (byteBuffer as Buffer).rewind()

            // From here detectFaces owns closing the frame.
            detectFaces(inputImage, image)
        }
    }

    /** The frame is closed once its detection completes, as ML Kit reads it until then. */
    private fun detectFaces(image: InputImage, frame: ImageProxy) {
        // Task listeners added without an executor run on the main thread, so listenerCapture runs
        // there. The complete listener runs after either success or failure, so the frame is
        // closed in both cases.
        val result = detector.process(image)
            .addOnSuccessListener { faces ->
                onFacesDetected(faces)
            }
            .addOnFailureListener { e ->
                onDetectionFailed(e)
            }
            .addOnCompleteListener {
                frame.close()
            }
    }

    /** Releases the detector; the capture screen calls it when it replaces this analyzer or is destroyed. */
    fun close() = detector.close()

    /**
     * Box edges are checked in InputImage pixel coordinates using inclusive ranges. For example,
     * top 200, right 400, bottom 420, left 100 and yaw 5 pass. With roll 3 this reports true
     * before the first picture, but afterwards reports nothing unless roll is between 12 and 20 in
     * either direction.
     */
    private fun onFacesDetected(faces: List<Face>) {
        for (face in faces) {
            val validFaceY = face.boundingBox.top in 120..270
            val validFaceX = face.boundingBox.right in 330..445
            val validFaceHeight = face.boundingBox.bottom in 380..470
            val validFaceWidth = face.boundingBox.left in 70..170
            val validTilt = face.headEulerAngleY.let { it < valueRot && it > -valueRot}
            if (validFaceY && validFaceX && validFaceHeight && validFaceWidth && validTilt) {
                val validFaceRot = face.headEulerAngleZ
                if (firstPictTaken) {
                    // && binds tighter than ||, so this accepts 12 < roll < 20 or -20 < roll <
                    // -12.
                    if (validFaceRot > minRot && validFaceRot < maxRot || validFaceRot < -minRot && validFaceRot > -maxRot) {
                        listenerCapture.invoke(true)
                    }
                } else {
                    if (validFaceRot < valueRot && validFaceRot > -valueRot) {
                        listenerCapture.invoke(true)
                    }
                }
            } else {
                listenerCapture.invoke(false)
            }
        }
    }

    /**
     * A failed detection only prints the stack trace. No callback fires, and the frame is still
     * closed by the complete listener.
     */
    private fun onDetectionFailed(e: Exception) {
        e.printStackTrace()
    }

    /**
     * Rewinding first copies from 0 to the limit whatever the current position, and the position
     * ends at the limit.
     */
    private fun ByteBuffer.toByteArray(): ByteArray {
        (this as Buffer).rewind()
        val data = ByteArray(remaining())
        get(data)
        return data
    }

}
