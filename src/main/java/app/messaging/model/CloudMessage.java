/*
 * Immutable record of one cloud message. The constructor takes every variable field and always
 * fixes the platform to ANDROID and the event to MESSAGE_DELIVERED.
 */
package app.messaging.model;

public final class CloudMessage
{
    public final String category;

    public final String collapseKey;

    public final MessageEvent event;

    public final String from;

    public final String messageId;

    public final TargetPlatform platform;

    public final long sentTime;

    public final String topic;

    public final int ttl;

    public final MessageType type;

    public final String messageTag;

    public final String payload;

    /**
     * Parameter order differs from field order, and storageKey is stored in messageTag and data in
     * payload, so callers must pass values in exactly this order.
     */
    public CloudMessage(long sentTime, String messageId, String from, MessageType type, String collapseKey, String storageKey, int ttl, String category, String topic, String data)
    {
        TargetPlatform targetPlatform = TargetPlatform.ANDROID;
        MessageEvent loggingEvent = MessageEvent.MESSAGE_DELIVERED;
        this.sentTime = sentTime;
        this.messageId = messageId;
        this.from = from;
        this.type = type;
        this.platform = targetPlatform;
        this.collapseKey = collapseKey;
        this.messageTag = storageKey;
        this.ttl = ttl;
        this.category = category;
        this.event = loggingEvent;
        this.topic = topic;
        this.payload = data;
    }
}
