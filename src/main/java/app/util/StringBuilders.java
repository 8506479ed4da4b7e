package app.util;

public final class StringBuilders {
    // A builder that starts with the given text.
    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }
}
