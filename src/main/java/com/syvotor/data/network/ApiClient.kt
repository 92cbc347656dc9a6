/*
 * Builds the base URL by Base64-decoding the result of a native function and holds two
 * interceptors.
 */
package com.syvotor.data.network

import android.util.Base64
import app.network.AuthHeaderInterceptor
import app.network.NetworkCheckInterceptor

class ApiClient(
    val tokenInterceptor: AuthHeaderInterceptor,
    val connectionInterceptor: NetworkCheckInterceptor
) {

    // The native library returns the base URL Base64-encoded
    val decodedBaseUrl: String = String(Base64.decode(baseUrl(), Base64.DEFAULT), Charsets.UTF_8)

    /**
     * This runs when the class is first loaded, so native-lib is loaded before the constructor
     * calls baseUrl.
     */
    companion object {
        init {
            System.loadLibrary("native-lib")
        }
    }

    external fun baseUrl(): String

}
