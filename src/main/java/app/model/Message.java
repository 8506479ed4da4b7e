package app.model;

import d.b.a.e_2;

public final class Message {
    public final String message;

    public Message( String message) {
        // Null is rejected; throw null raises NullPointerException after e_2.a.
        if (message == null) {
            e_2.a("message");
            throw null;
        }
        this.message = message;
    }
}
