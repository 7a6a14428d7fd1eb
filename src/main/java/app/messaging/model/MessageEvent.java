/*
 * Event kinds with fixed proto numbers returned by getNumber, so encoding depends on these numbers
 * rather than on declaration order.
 */
package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageEvent implements ProtoEnum
{
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    MessageEvent(int i)
    {
        value = i;
    }

    @Override
    public final int getNumber()
    {
        return value;
    }

    public final int value;
}
