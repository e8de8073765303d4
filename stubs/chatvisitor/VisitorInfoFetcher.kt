// Stand-in for the Zoho SalesIQ visitor-info request that ChatFragment imports as chatvisitor.VisitorInfoFetcher (chat SDK, not served): the thread
// that would ask Zoho's chat servers for the visitor's details; none is reachable, so it fetches nothing.
package chatvisitor

class VisitorInfoFetcher(private val visitorId: String?, private val notify: Boolean) : Thread() {
    override fun run() {
    }
}
