// Stand-in for XPopup's KeyboardUtils (com.github.li-xiaojun:XPopup), the keyboard height it keeps, not served here; under the name the app's code gives it.
package app.ui.layout;

public final class KeyboardHeightStore {
    // Last height of the decor view hidden by the keyboard that was not zero.
    public static int keyboardHeight;

    private KeyboardHeightStore() {
    }
}
