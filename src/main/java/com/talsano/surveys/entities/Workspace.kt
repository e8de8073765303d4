/*
 * Groups a workspace's surveys with its last update time, defaulting to creation.
 */
package com.talsano.surveys.entities

import java.util.Date

class Workspace(
    var lastUpdatedAt: Date? = Date(),
    var surveys: List<Survey>
)
