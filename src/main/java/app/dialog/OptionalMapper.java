package app.dialog;

import androidx.fragment.app.Fragment;

import java.util.function.Function;

import app.result.CustomizeFragment;

/**
 * Maps the parent of a Customize tab: kinds 12 and 13 give the Customize screen's code settings
 * (an Optional, for flatMap), any other kind casts the parent fragment to CustomizeFragment.
 */
public final class OptionalMapper implements Function {
    public final int kind;

    public OptionalMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 12:
            case 13:
                // For kinds 12 and 13, value must be a CustomizeFragment; any other object throws
                // ClassCastException.
                return ((CustomizeFragment) value).getSelectedOption();
            default:
                // A parent fragment of any other class throws ClassCastException here.
                return (CustomizeFragment) (Fragment) value;
        }
    }
}
