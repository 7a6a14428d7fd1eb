/*
 * Pairs a byte array with a movable position: either a new zeroed buffer starting at 0, or a given
 * array starting at an offset.
 */
package app.io;

public final class ByteArrayCursor {

    public final byte[] data;

    public int position;

    public ByteArrayCursor(final int size) {

        data = new byte[size];

        position = 0;
    }

    public ByteArrayCursor(final byte[] data, final int startPosition) {

        super();

        this.data = data;

        position = startPosition;
    }
}
