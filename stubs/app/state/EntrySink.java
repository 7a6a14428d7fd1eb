// Stand-in for a library class (renamed past recognition) that passes map entries on to another one, used by
// TaskDispatcher kind 8.
package app.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntrySink {
    public final List<Map.Entry> entries = new ArrayList<>();

    public void handleEntry(EntrySink next, Map.Entry entry) {
        synchronized (next.entries) {
            next.entries.add(entry);
        }
    }
}
