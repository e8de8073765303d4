/*
 * Passes the mock-GPS flag to the real-time callback, if one is set.
 */
package com.seltatra.device

class MockGpsStatusCoroutine(
    private val bureauApi: BureauAPI,
    private val mockGpsActive: Boolean,
) {
    fun run() {
        bureauApi.realTimeDataCallback?.onMockGpsStatusChange(mockGpsActive)
    }
}
