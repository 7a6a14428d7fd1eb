package app.ui;

/**
 * Fields of a packed screen-animation code; a transition passes the code negated in place of an
 * anim resource id. TYPE 1 slides the screen, STYLE 1 eases out, DIRECTION 1 up, 2 down, 3 left,
 * 4 right, OVERLAY 1 keeps the leaving screen in place.
 */
public enum AnimFlag
{
    TYPE(0, 4),
    STYLE(4, 4),
    DIRECTION(8, 4),
    OVERLAY(12, 1);

    public final int shift;
    public final int mask;

    AnimFlag(int shift, int width)
    {
        this.shift = shift;
        // Worked masks: TYPE 0xF, DIRECTION 0xF00, OVERLAY 0x1000.
        this.mask = ((1 << width) - 1) << shift;
    }

    /** Returns code with this field set to value. */
    public final int apply(int code, int value)
    {
        // Bits outside the field are cut. DIRECTION.apply(0, 3) gives 0x300, and
        // DIRECTION.apply(0, 17) gives 0x100.
        return (code & ~mask) | ((value << shift) & mask);
    }
}
