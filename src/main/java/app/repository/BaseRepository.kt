package app.repository

import app.ads.ResourceException
import l.h0
import n.d0
import org.json.JSONException
import org.json.JSONObject

abstract class BaseRepository {

    suspend fun <T> apiCall(
        block: suspend () -> d0<T>
    ): T {
        val response = block()
        // When this check fails, the method always throws ResourceException instead of returning.
        if (response.a())
            return response.b!!
        else {
            val errorBody: h0? = response.c
            val errMsg: String? = errorBody?.toString()
            val builder = StringBuilder()
            if (errMsg != null) {
                // Use the server's "message" field when the error body is JSON
                try {
                    builder.append(JSONObject(errMsg).getString("message"))
                } catch (e: JSONException) {
                }
                // Added whenever a body exists, even if parsing failed; for example, message "Bad
                // id" gives "Bad id\nError Code: ..." before the code.
                builder.append("\n")
            }
            builder.append("Error Code: ${response.a.c}")

            throw ResourceException(builder.toString())
        }
    }
}
