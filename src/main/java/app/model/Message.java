/*
 * Immutable holder for one message string that rejects null with IllegalArgumentException.
 */
package app.model;

public final class Message {
    public final String message;

    public Message( String message) {
        if (message == null) {
            throw new IllegalArgumentException("Parameter specified as non-null is null: message");
        }
        this.message = message;
    }
}
