// Stand-in for the private caches of EventBus's SubscriberMethodFinder (org.greenrobot:eventbus): subscriber methods found per class, and a small pool of find states.
package eventbus;

import java.util.concurrent.ConcurrentHashMap;

import pool.ArrayListHolder;

public final class Caches {
    public static final ConcurrentHashMap methodCache = new ConcurrentHashMap();
    public static final ArrayListHolder[] statePool = new ArrayListHolder[4];

    private Caches() {
    }
}
