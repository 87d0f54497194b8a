package com.hello.callerid.application.extinsions

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.JsonSyntaxException
import com.hello.callerid.R
import com.hello.callerid.data.remote.models.response.Model
import java.net.HttpURLConnection
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable.getApiErrorMessage(context: Context): String {
    // Any error other than HTTP or unknown host yields the literal "500".
    when (this) {
        is HttpException -> {
            val errorBody = response()?.errorBody()

            // A missing error body is reported with the no-network text.
            if(errorBody == null){
                return context.getString(R.string.text_no_network_found)
            }

            // The body can only be read once, so its text is kept for the fallback.
            val errorText = errorBody.string()
            val model = try {
                Gson().fromJson(errorText, Model::class.java)
            } catch (e: JsonIOException) {
                // On a JSON failure the raw error text is returned.
                return errorText
            } catch (e: JsonSyntaxException) {
                return errorText
            }
            if (model != null) {
                return model.msg ?: context.getString(R.string.text_no_network_found)
            }
        }
        is UnknownHostException -> return context.getString(R.string.text_no_network_found)
        else -> return HttpURLConnection.HTTP_INTERNAL_ERROR.toString()
    }
    // An HTTP error body that parsed to nothing falls back to the exception message
    return message.toString()
}
