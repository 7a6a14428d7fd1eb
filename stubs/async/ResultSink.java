// Stand-in for the reply callback of a library's request executor (androidx.core RequestExecutor), kept internal there.
package async;

public interface ResultSink {
    void accept(Object result);
}
