/*
 * Shared Lottie KeyPath whose "**" globstar matches every element at any depth.
 */
package app.qrcode.util;

import com.airbnb.lottie.model.KeyPath;

public abstract class Wildcards {

    public static final KeyPath wildcard = new KeyPath("**");

}
