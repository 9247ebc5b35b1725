/* Stand-in for the EaseMob chat SDK's MessageBody (not served by any registry): the content of a
 * message; each kind writes its own fields into a Parcel when the message travels in an Intent. */
package com.easemob.chat;

import android.os.Parcel;

public abstract class MessageBody {

    abstract void write(Parcel out);

    static MessageBody read(EMMessage.Type type, Parcel in) {
        switch (type) {
            case TXT:
                return new TextMessageBody(in.readString());
            case IMAGE:
                ImageMessageBody image = new ImageMessageBody(in.readString());
                image.remoteUrl = in.readString();
                return image;
            case LOCATION:
                return new LocationMessageBody(in.readString(), in.readDouble(), in.readDouble());
            default:
                return new VoiceMessageBody(in.readString(), in.readInt());
        }
    }
}
