// Stand-in for Zoho SalesIQ's debug-info logging use case (chat SDK, not served; the package is the one the app's code names):
// holds the repository that sends the SDK's debug logs.
package domain

import com.zoho.livechat.android.modules.common.data.repositories.CommonRepository

internal class DebugInfoLogger(val commonRepository: CommonRepository)
