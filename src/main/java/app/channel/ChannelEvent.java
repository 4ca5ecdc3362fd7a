/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package app.channel;

public class ChannelEvent {
}
