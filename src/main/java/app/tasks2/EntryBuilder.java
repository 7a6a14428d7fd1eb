package app.tasks2;

import app.ads.init.AdSettingsRequest;

import java.util.Optional;

/**
 * Describes one ad unit to register on a settings request. register() adds the ad under its alias
 * (its unit id when it has none) and returns the request, so the next builder chains onto it.
 */
public abstract class EntryBuilder {

    public final AdSettingsRequest request;

    public final String adUnitId;

    public String alias;

    // Time after a show before the ad may show again (0: no wait).
    public long autoDisplayDuration;

    public EntryBuilder(AdSettingsRequest request, String adUnitId) {
        this.request = request;
        this.adUnitId = adUnitId;
    }

    public abstract Object createAd();

    public final AdSettingsRequest register() {
        // The key is alias, or adUnitId when alias is null. createAd runs here, so fields must be
        // set before register().
        request.listeners.put(Optional.ofNullable(alias).orElse(adUnitId), createAd());
        return request;
    }
}
