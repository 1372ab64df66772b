/*
 * Sends each request down the OkHttp chain with a Token header set to the fixed constructor value,
 * replacing any existing Token header.
 */
package com.github.gallevik.network

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor(private val token: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("Token", token)
                .build()
        )
    }
}
