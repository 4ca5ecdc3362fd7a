/*
 * Declares an empty public class with no fields, methods or behaviour of its own.
 */
package app.messaging.tracking.model;

public class ChannelSpec {
}
