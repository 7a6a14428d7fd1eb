package events;

/**
 * The app's listener of ad events, given to AdSettingsRequest; while one is set, paid events are
 * reported as revenue.
 */
public interface AdEventListener {
}
