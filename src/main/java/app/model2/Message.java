/*
 * Holds one non-null message text in an immutable object and rejects a null argument when
 * constructed.
 */
package app.model2;

public final class Message {

    public final String text;

    public Message(String msg) {
        if(msg == null){
            throw new IllegalArgumentException("Parameter specified as non-null is null: msg");
        }
        this.text = msg;
    }
}
