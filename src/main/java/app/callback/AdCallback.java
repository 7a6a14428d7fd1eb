package app.callback;

/** No-argument callback of the ads: a load, show or reward step has ended. */
public interface AdCallback {
    /**
     * Carries no outcome; any result has to be held by the implementing object.
     */
    void invoke();
}
