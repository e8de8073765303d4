package unnamed

/**
 * Only nce may be null; cId and pnh are always required.
 */
data class ProxyCookieSubmissionFields(val cId:String,
                                       val nce:String?,
                                       val pnh:String)
