/*
 * Contract for dispatching a ChannelEvent, keyed by a string and an int, with the result reported
 * through a ResultCallback.
 */
package app.channel;

import app.messaging.ResultCallback;

public interface Dispatcher {
    void dispatch(String str, int i, ChannelEvent channelEvent, ResultCallback resultCallback);
}
