/*
 * Lets an implementer act as a Volley string listener without writing onResponse, whose default
 * body is empty.
 */
package app.support.tasks.callback;

import com.android.volley.Response;

/**
 * Listener for the answer to MainActivity's start-up request; the answer is ignored.
 */
public interface ActivityAware extends Response.Listener<String> {

    @Override
    default void onResponse(String response) {
    }
}
