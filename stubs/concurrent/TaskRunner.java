// Stand-in for a library's background request executor (androidx.core RequestExecutor), kept internal there.
package concurrent;

import java.util.concurrent.ExecutorService;

public final class TaskRunner {
    public ExecutorService executor;
}
