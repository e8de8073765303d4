package model

/**
 * The two face images of one liveness run, as Base64 text (written from
 * CameraAutoCaptureActivityVerifyImage).
 */
data class InstructionState(var step: Int = 0) {
    private var first: String = ""
    private var second: String = ""

    fun setFirstImage(image: String) {
        first = image
    }

    fun getFirstImage(): String = first

    fun setSecondImage(image: String) {
        second = image
    }

    fun getSecondImage(): String = second

    /** The faces that the encryption steps send, the first and the second image. */
    fun getFace1(): String? = first

    fun getFace2(): String? = second
}
