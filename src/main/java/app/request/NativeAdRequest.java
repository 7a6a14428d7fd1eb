package app.request;

import app.ads.InlineNativeAdLoader;
import app.ads.init.AdSettingsRequest;
import nativead.ItemOptions;
import app.tasks2.EntryBuilder;

/**
 * An inline native ad to register on a settings request: its template layout and its styles.
 */
public final class NativeAdRequest extends EntryBuilder
{
    public int layoutId;
    public ItemOptions options;

    public NativeAdRequest(AdSettingsRequest request, String adUnitId)
    {
        super(request, adUnitId);
    }

    @Override
    public final Object createAd()
    {
        // A new loader is built on each call. layoutId and options are read at that moment, so set
        // them before load().
        InlineNativeAdLoader ad = new InlineNativeAdLoader(adUnitId);
        ad.mode = layoutId;
        ad.nativeAdSlot = options;
        return ad;
    }

    /** Registers the ad under its alias and applies the request, so the ad manager holds it. */
    public final void load()
    {
        register().apply();
    }
}
