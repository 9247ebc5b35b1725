/* Stand-in for the EaseMob chat SDK's EMNotifierEvent (not served by any registry): one chat event,
 * its kind and the message it is about. */
package com.easemob;

public class EMNotifierEvent {

    /** Event kinds listeners register for. The in-process chat fires EventNewMessage and EventReadAck. */
    public enum Event {
        EventNewMessage,
        EventOfflineMessage,
        EventDeliveryAck,
        EventReadAck,
        EventConversationListChanged
    }

    private final Event event;
    private final Object data;

    public EMNotifierEvent(Event event, Object data) {
        this.event = event;
        this.data = data;
    }

    public Event getEvent() {
        return event;
    }

    /** The EMMessage the event is about. */
    public Object getData() {
        return data;
    }
}
