package app.paywall.listeners;

/**
 * Called with the holder and its layout position when an item is acted on.
 */
public interface OnItemActionListener {
    void onItemAction(PaywallItemViewHolder holder, int layoutPosition);
}
