/* Stand-in for the EaseMob chat SDK's VoiceMessageBody (not served by any registry): the recorded
 * file and length in seconds of a voice message (made by EMMessage.createVoiceSendMessage). */
package com.easemob.chat;

import android.os.Parcel;

public class VoiceMessageBody extends MessageBody {

    private final String localUrl;
    private final int length;

    VoiceMessageBody(String localUrl, int length) {
        this.localUrl = localUrl;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    @Override
    void write(Parcel out) {
        out.writeString(localUrl);
        out.writeInt(length);
    }
}
