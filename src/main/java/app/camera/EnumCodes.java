package app.camera;

/**
 * Reads enums kept as ints (ordinal + 1, 0 for none): the ordinal, and the name of a camera state.
 */
public final class EnumCodes {
    // Camera states in their declaration order.
    private static final String[] CAMERA_STATES = {"RELEASED", "RELEASING", "INITIALIZED", "PENDING_OPEN", "CLOSING",
            "REOPENING_QUIRK", "REOPENING", "OPENING", "OPENED", "CONFIGURED"};

    private EnumCodes() {
    }

    public static int ordinalOf(int value) {
        // Because stored values are ordinal + 1, 3 gives ordinal 2 and 0 (none) gives -1.
        return value - 1;
    }

    public static String describe(int state) {
        // Values outside 1 to 10, including 0, give "null"; for example, 3 gives "INITIALIZED".
        return state >= 1 && state <= CAMERA_STATES.length ? CAMERA_STATES[state - 1] : "null";
    }
}
