/*
 * Holds the list of Activity entries that ActivityListV2 wraps.
 */
package com.torlanix.data.model.graphqlactivity

data class Data(
    val activityList: List<Activity>
)
