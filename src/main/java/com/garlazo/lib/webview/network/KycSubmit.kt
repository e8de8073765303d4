/*
 * Request body for KYC resubmission that Gson builds from two private id lists. The class itself
 * only offers a way to fill the mandatory list, through addMandatoryDocumentId. equals and
 * hashCode compare both lists by content, so two separately built requests with the same ids count
 * as equal.
 */
package com.garlazo.lib.webview.network

import com.google.gson.annotations.SerializedName

class KycSubmit {
    @SerializedName("mandatoryDocumentIds")
    private var mandatoryDocumentIds: ArrayList<String>? = null

    @SerializedName("additionalDocumentIds")
    private var additionalDocumentIds: List<String>? = null

    /**
     * Creates the list on first use, then appends the id.
     */
    fun addMandatoryDocumentId(videoUploadId: String) {
        if (mandatoryDocumentIds == null) {
            mandatoryDocumentIds = ArrayList()
        }
        mandatoryDocumentIds!!.add(videoUploadId)
    }

    override fun toString(): String = "KycSubmit(" +
            "listMandatoryDoc=${mandatoryDocumentIds}, " +
            "listAdditionalDoc=${additionalDocumentIds})"


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KycSubmit) return false

        // List equality checks elements in order, so the same ids added in a different order make
        // the objects unequal.
        if (mandatoryDocumentIds != other.mandatoryDocumentIds) return false
        if (additionalDocumentIds != other.additionalDocumentIds) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0; for example, two null lists give 31 * 0 + 0 = 0, which matches
        // equals treating them as equal.
        var result = mandatoryDocumentIds?.hashCode() ?: 0
        result = 31 * result + (additionalDocumentIds?.hashCode() ?: 0)
        return result
    }
}
