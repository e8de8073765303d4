@file:JvmName("BackendConfigKt")

package com.renvelia.backendconfig.models

/**
 * Sample rate used when the response leaves out eventSampleRate; it is also the domain default.
 */
const val DEFAULT_EVENT_SAMPLE_RATE = 30

const val SOURCE_DEFAULT = "default"

const val SOURCE_REMOTE = "remote"

const val PLATFORM_ANDROID = "android"

val defaultFeatureFlags: FeatureFlags = FeatureFlags()

/**
 * Fallback config, marked with source default and epoch expiry -1 rather than a real epoch second.
 */
val defaultBackendConfig: BackendConfig =
    BackendConfig(
        configExpirySeconds = 0,
        featureFlags = defaultFeatureFlags,
        epochExpiryTimeSeconds = -1L,
        source = SOURCE_DEFAULT,
        eventSampleRate = DEFAULT_EVENT_SAMPLE_RATE,
    )

/**
 * The caller supplies source and the absolute expiry; only expiry seconds, flags and sample rate
 * come from the DTO. For example, a DTO with all fields null gives configExpirySeconds 0,
 * defaultFeatureFlags and eventSampleRate 30.
 */
fun BackendConfigDto.toDomain(
    source: String,
    epochExpiryTimeSeconds: Long,
): BackendConfig {
    val expirySeconds =
        this.configExpirySeconds ?: 0
    val featureFlags =
        this.featureFlags?.toDomain() ?: defaultFeatureFlags
    val eventSampleRate =
        this.eventSampleRate ?: DEFAULT_EVENT_SAMPLE_RATE

    return BackendConfig(
        epochExpiryTimeSeconds = epochExpiryTimeSeconds,
        source = source,
        configExpirySeconds = expirySeconds,
        featureFlags = featureFlags,
        eventSampleRate = eventSampleRate,
    )
}

fun CdriDto.toDomain(): Cdri = Cdri(enabled = this.enabled ?: false)

fun ImldthDto.toDomain(): Imldth = Imldth(enabled = this.enabled ?: false)

fun IxbpDto.toDomain(): Ixbp = Ixbp(enabled = this.enabled ?: false)

fun ScDto.toDomain(): Sc = Sc(enabled = this.enabled ?: false)

fun SkistDto.toDomain(): Skist = Skist(enabled = this.enabled ?: false)

/**
 * Unlike the other flags, a missing msp enabled value means on.
 */
fun MspDto.toDomain(): Msp = Msp(enabled = this.enabled ?: true)

/**
 * The list keeps the server's order. A null list becomes empty.
 */
fun MDto.toDomain(): M = M(this.c ?: emptyList())

/**
 * A missing _m becomes an empty M, so callers never get a null list here.
 */
fun SprDto.toDomain(): Spr =
    Spr(
        _m = this._m?.toDomain() ?: M(emptyList()),
        enabled = this.enabled ?: false,
    )

fun SaDto.toDomain(): Sa =
    Sa(
        enabled = this.enabled ?: false,
        _m = this._m?.toDomain() ?: M(emptyList()),
    )

fun NtzDto.toDomain(): Ntz = Ntz(enabled = this.enabled ?: false)

fun GpuDto.toDomain(): Gpu = Gpu(enabled = this.enabled ?: false)

fun IbeDto.toDomain(): Ibe = Ibe(enabled = this.enabled ?: false)

fun IadceDto.toDomain(): Iadce = Iadce(enabled = this.enabled ?: false)

fun IgdceDto.toDomain(): Igdce = Igdce(enabled = this.enabled ?: false)

fun IaldceDto.toDomain(): Ialdce = Ialdce(enabled = this.enabled ?: false)

fun SksDto.toDomain(): Sks = Sks(enabled = this.enabled ?: false)

fun IgfpidDto.toDomain(): Igfpid = Igfpid(enabled = this.enabled ?: false)

fun ItsHDto.toDomain(): ItsH = ItsH(enabled = this.enabled ?: false)

fun FeatureFlagsDto.toDomain(): FeatureFlags {
    return FeatureFlags(
        cdri = this.cdri?.toDomain() ?: Cdri(false),
        imldth = this.imldth?.toDomain() ?: Imldth(false),
        ixbp = this.ixbp?.toDomain() ?: Ixbp(false),
        sc = this.sc?.toDomain() ?: Sc(false),
        skist = this.skist?.toDomain() ?: Skist(false),
        msp = this.msp?.toDomain() ?: Msp(true),
        spr = this.spr?.toDomain()
            ?: Spr(M(emptyList()), false),
        sa = this.sa?.toDomain()
            ?: Sa(false, M(emptyList())),
        ntz = this.ntz?.toDomain() ?: Ntz(enabled = false),
        gpu = this.gpu?.toDomain() ?: Gpu(enabled = false),
        ibe = this.ibe?.toDomain() ?: Ibe(enabled = false),
        iadce = this.iadce?.toDomain() ?: Iadce(enabled = false),
        igdce = this.igdce?.toDomain() ?: Igdce(enabled = false),
        ialdce = this.ialdce?.toDomain() ?: Ialdce(enabled = false),
        sks = this.sks?.toDomain() ?: Sks(enabled = false),
        igfpid = this.igfpid?.toDomain() ?: Igfpid(enabled = false),
        itsH = this.itsH?.toDomain() ?: ItsH(enabled = false)
    )
}
