/*
 * The two states of whether a network is available.
 */
package app.qrcode.util;

public enum NetworkAvailability {
    Available,
    Unavailable
}
