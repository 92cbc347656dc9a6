/*
 * Gives subclasses one way to run a Retrofit call. A successful response yields its body directly,
 * and any other response becomes a ResourceException with a readable message.
 */
package app.repository

import app.ads.ResourceException
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

abstract class BaseRepository {

    suspend fun <T> apiCall(
        block: suspend () -> Response<T>
    ): T {
        val response = block()
        if (response.isSuccessful)
            return response.body()!!
        else {
            // The error body can be read only once, so it is turned into a string a single time
            // here. For a JSON body {"message":"Not found"} with status 404, the message is "Not
            // found\nError Code: 404". A body that is not JSON leaves just "\nError Code: 404".
            val errorBody: ResponseBody? = response.errorBody()
            val errMsg: String? = errorBody?.string()
            val builder = StringBuilder()
            if (errMsg != null) {
                // Use the server's "message" field when the error body is JSON
                try {
                    builder.append(JSONObject(errMsg).getString("message"))
                } catch (e: JSONException) {
                }
                builder.append("\n")
            }
            builder.append("Error Code: ${response.code()}")

            throw ResourceException(builder.toString())
        }
    }
}
