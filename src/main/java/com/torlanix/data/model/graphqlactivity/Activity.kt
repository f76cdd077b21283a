/*
 * Holds the shopId string for one entry in the activity list.
 */
package com.torlanix.data.model.graphqlactivity

data class Activity(
    val shopId: String
)
