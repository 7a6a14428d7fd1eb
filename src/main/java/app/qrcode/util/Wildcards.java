package app.qrcode.util;

import pattern.WildcardPattern;

public abstract class Wildcards {

    /**
     * One shared pattern built once from "**".
     */
    public static final WildcardPattern wildcard = new WildcardPattern("**");

}
