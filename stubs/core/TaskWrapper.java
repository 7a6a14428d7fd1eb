// Stand-in for the reply runnable of a library's request executor (androidx.core RequestExecutor), kept internal there.
package core;

import async.ResultSink;

import java.util.concurrent.Callable;

/**
 * Runs the callable and hands its result (null when it failed) to the sink.
 */
public final class TaskWrapper implements Runnable {
    public final int kind;
    public final Callable callable;
    public final ResultSink sink;

    public TaskWrapper(int kind, Callable callable, ResultSink sink) {
        this.kind = kind;
        this.callable = callable;
        this.sink = sink;
    }

    @Override
    public void run() {
        Object result;
        try {
            result = callable.call();
        } catch (Exception e) {
            result = null;
        }
        // This stub hands the result to the sink on the running thread. The library's reply
        // runnable posts it to its handler instead.
        sink.accept(result);
    }
}
