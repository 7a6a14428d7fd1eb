package app.messaging.model;

import encoding.NumberedEnum;

/**
 * getNumber returns the explicit values, not ordinals. Keep the numbers fixed when adding or
 * reordering constants.
 */
public enum MessageEvent implements NumberedEnum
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
