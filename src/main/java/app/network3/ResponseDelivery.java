/*
 * Contract for handing a request's parsed response or its error back to the caller;
 * postResponseThen also takes a Runnable.
 */
package app.network3;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public interface ResponseDelivery {

  void postResponse(Request<?> request, Response<?> response);


  void postResponseThen(Request<?> request, Response<?> response, Runnable runnable);


  void postError(Request<?> request, VolleyError error);
}
