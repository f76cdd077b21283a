/*
 * Declares Retrofit GET calls to /bff/graphql that send GraphQL variables and extensions as query
 * parameters and emit the response as a String.
 */
package com.torlanix.retrofit.graphql

import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query

interface GraphService {

    @GET("/bff/graphql")
    fun queryOnly(
        @Query("variables") variables: String,
        @Query("extensions") extensions : String
    ): Flowable<String>

    @GET("/bff/graphql")
    fun registQuery(
        @Query("variables") variables: String,
        @Query("extensions") extensions: String,
        @Query("query") registQuery: String
    ): Flowable<String>
}
