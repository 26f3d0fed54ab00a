/*
 * Uses Gson to turn the error body of a Retrofit HttpException into an object of a requested
 * class.
 */
package checkout.domain

import javax.inject.Inject
import com.google.gson.Gson
import retrofit2.HttpException

class HttpErrorParser @Inject constructor(private val gson:Gson) {

     fun <T> parseErrorBody(clazz:Class<T>,exception: HttpException):T{
         // If there is no response or no error body, Gson receives null and returns null.
         return gson.fromJson(exception.response()?.errorBody()?.string(), clazz)
     }

}
