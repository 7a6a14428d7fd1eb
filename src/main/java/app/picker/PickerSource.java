package app.picker;

/**
 * Where the picker takes its media from.
 */
public enum PickerSource {
    // The device's images.
    DEFAULT
}
