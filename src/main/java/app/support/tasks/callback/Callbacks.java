/*
 * Lets an implementer act as a Volley error listener without writing a body, unless it overrides
 * onErrorResponse.
 */
package app.support.tasks.callback;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener for MainActivity's start-up request; the error is ignored.
 */
public interface Callbacks extends Response.ErrorListener {

    @Override
    default void onErrorResponse(VolleyError error) {
    }
}
