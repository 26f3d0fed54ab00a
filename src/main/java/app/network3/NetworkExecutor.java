/*
 * Runs one Volley request and returns its raw NetworkResponse, signalling failure by throwing
 * VolleyError.
 */
package app.network3;

import com.android.volley.Request;
import com.android.volley.VolleyError;

public interface NetworkExecutor {
  NetworkResponse execute(Request<?> request) throws VolleyError;
}
