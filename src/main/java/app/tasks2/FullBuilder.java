package app.tasks2;

import app.ads.NativeAdLoader;
import app.ads.init.AdSettingsRequest;
import nativead.ItemOptions;

/**
 * A native ad shown full screen: its template layout and colours, where its close button sits,
 * how long before it may be closed, whether a tap outside or back closes it, and the media aspect
 * ratio it asks for.
 */
public final class FullBuilder extends EntryBuilder {

    // Gravity of the close button.
    public int position;

    // Milliseconds before the close button shows.
    public long timeout;

    // Whether back or a tap outside closes the ad.
    public boolean visible;

    // Media aspect ratio of the native ad options.
    public int priority;

    public int layoutId;

    public ItemOptions nativeAdConfig;

    public FullBuilder(AdSettingsRequest request, String adUnitId) {
        super(request, adUnitId);
    }

    @Override
    public final Object createAd() {
        // autoDisplayDuration goes to the constructor. The other fields are copied onto the loader
        // on every createAd call, so set them before register().
        NativeAdLoader loader = new NativeAdLoader(adUnitId, autoDisplayDuration);
        loader.minDisplayMillis = position;
        loader.timeout = timeout;
        loader.cancelable = visible;
        loader.mediaAspectRatio = priority;
        loader.templateType = layoutId;
        loader.styles = nativeAdConfig;
        return loader;
    }
}
