/*
 * Message kinds with fixed proto numbers returned by getNumber, so encoding depends on these
 * numbers rather than on declaration order.
 */
package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum MessageType implements ProtoEnum
{
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    MessageType(int i)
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
