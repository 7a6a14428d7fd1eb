package mediamodel;

import java.util.ArrayList;
import java.util.List;

/**
 * An album: its name and its images, newest first.
 */
public final class MediaGroup {
    public final String name;
    /**
     * Starts empty; whoever fills it must keep the newest-first order.
     */
    public final List<PurchaseItem> items = new ArrayList<>();

    public MediaGroup(String name) {
        this.name = name;
    }
}
