/*
 * Checked exception for badge count failures, with an optional cause.
 */
package app.badge;

public class BadgeException extends Exception {
    public BadgeException(String message) {
        super(message);
    }

    public BadgeException(String str, Exception e) {
        super(str, e);
    }
}
