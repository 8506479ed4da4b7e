package app.model2;

import d.b.a.e_2;

public final class Message {

    public final String text;

    /**
     * A null message is rejected, so text is never null once a Message exists.
     */
    public Message(String msg) {
        if(msg == null){
            e_2.a("msg");
            throw null;
        }
        this.text = msg;
    }
}
