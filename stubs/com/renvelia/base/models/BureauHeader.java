// Stand-in for the device-fingerprint SDK's com.renvelia.base.models.BureauHeader (no registry serves the SDK): the
// HTTP headers that its requests carry, each with its header name.
package com.renvelia.base.models;

public enum BureauHeader {
    CONTENT_TYPE("Content-Type"),
    X_BUREAU_AUTH_CREDENTIAL_ID("X-Bureau-Auth-Credential-ID"),
    X_BUREAU_API_VERSION("X-Bureau-API-Version");

    private final String value;

    BureauHeader(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
