/*
 * Stateless Callbacks implementation, offered as one shared static instance.
 */
package app.listeners;

import app.support.tasks.callback.Callbacks;

public final class DefaultCallback implements Callbacks {

    public static final DefaultCallback instance = new DefaultCallback();
}
