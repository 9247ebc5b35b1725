/* Stand-in for the EaseMob chat SDK's ImageMessageBody (not served by any registry): an image
 * message's local file and the address it is reachable at once sent. The in-process chat keeps the
 * file where it is, so the "uploaded" address is the file's own URI. */
package com.easemob.chat;

import android.net.Uri;
import android.os.Parcel;

import java.io.File;

public class ImageMessageBody extends MessageBody {

    private final String localUrl;
    String remoteUrl;

    ImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    /** Called by EMChatManager.sendMessage: the sent image is served from its local file. */
    void upload() {
        remoteUrl = Uri.fromFile(new File(localUrl)).toString();
    }

    /** Null until the message has been sent. */
    public String getRemoteUrl() {
        return remoteUrl;
    }

    @Override
    void write(Parcel out) {
        out.writeString(localUrl);
        out.writeString(remoteUrl);
    }
}
