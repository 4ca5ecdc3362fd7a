/*
 * Holds one static factory that wraps a given string in a new StringBuilder.
 */
package app.support.text.builder;

public final class TextBuilders {

    /**
     * Starts a builder holding text, for callers that append to it.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
