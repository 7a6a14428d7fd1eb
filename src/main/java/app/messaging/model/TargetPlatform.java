/*
 * Platforms with fixed proto numbers returned by getNumber, so encoding depends on these numbers
 * rather than on declaration order.
 */
package app.messaging.model;

import com.google.firebase.encoders.proto.ProtoEnum;

public enum TargetPlatform implements ProtoEnum
{
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    TargetPlatform(int i)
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
