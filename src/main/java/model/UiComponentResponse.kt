package model

/**
 * What the liveness capture screen draws: the application's logo and accent colour, and the
 * wordings of each step by step code (written from CameraAutoCaptureActivity; LivenessViewModel
 * builds it from the application setup).
 */
data class UiComponentResponse(
    val applicationSetup: UiApplicationSetup = UiApplicationSetup(),
    val componentConfig: UiComponentConfig = UiComponentConfig()
)

data class UiApplicationSetup(
    val logo: String = "",
    val color: String = ""
)

data class UiComponentConfig(
    val steps: List<UiStep> = emptyList()
)

data class UiStep(
    val code: String = "",
    val content: UiStepContent = UiStepContent(),
    val flag: UiStepFlag? = null
)

data class UiStepContent(
    val items: List<TextItem> = emptyList()
)

data class UiStepFlag(
    val isEnabled: Boolean = false
)
