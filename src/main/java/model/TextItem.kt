package model

/** One wording of a liveness step, by key, in English and Indonesian. */
data class TextItem(
    val key: String = "",
    val textEn: String = "",
    val textId: String = ""
)
