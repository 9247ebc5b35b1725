/* Stand-in for the EaseMob chat SDK's TextMessageBody (not served by any registry): the text of a
 * text message. */
package com.easemob.chat;

import android.os.Parcel;

public class TextMessageBody extends MessageBody {

    private final String message;

    public TextMessageBody(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    void write(Parcel out) {
        out.writeString(message);
    }
}
