/*
 * Empty interface; implementing it requires no methods.
 */
package ui.dots;

public interface DotsCallback {
}
