package app.ui;

/**
 * An update handed to a screen through onUpdate; reload asks it to build its heavy content (pagers,
 * lists) now.
 */
public final class UiEvent
{
    /**
     * Set true only by ScanTabFragment, for the single update posted after the view's first
     * layout.
     */
    public boolean reload;
}
