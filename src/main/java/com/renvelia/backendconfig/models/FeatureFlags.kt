package com.renvelia.backendconfig.models

import androidx.annotation.Keep

@Keep
class FeatureFlags(
    val cdri: Cdri = Cdri(false),
    val imldth: Imldth = Imldth(false),
    val ixbp: Ixbp = Ixbp(false),
    val sc: Sc = Sc(false),
    val skist: Skist = Skist(false),
    val msp: Msp = Msp(true),
    val spr: Spr = Spr(_m = M(emptyList()), enabled = false),
    val sa: Sa = Sa(enabled = false, _m = M(emptyList())),
    val ntz: Ntz = Ntz(enabled = false),
    val gpu: Gpu = Gpu(enabled = false),
    val ibe: Ibe = Ibe(enabled = false),
    val iadce: Iadce = Iadce(enabled = false),
    val igdce: Igdce = Igdce(enabled = false),
    val ialdce: Ialdce = Ialdce(enabled = false),
    val sks: Sks? = Sks(enabled = false),
    val igfpid: Igfpid = Igfpid(enabled = false),
    val itsH: ItsH = ItsH(enabled = false),
)
