// Stand-in for a library class (renamed past recognition) that collects map entries handed on to it, used by
// TaskDispatcher kind 8.
package app.state;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EntrySink {
    public final List<Map.Entry> entries = new ArrayList<>();
}
