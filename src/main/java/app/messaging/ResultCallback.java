/*
 * Declares an empty public interface, with no methods for an implementer to supply.
 */
package app.messaging;

public interface ResultCallback {
}
