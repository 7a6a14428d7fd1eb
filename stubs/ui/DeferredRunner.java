// Stand-in for ComponentActivity's ReportFullyDrawnExecutor (androidx.activity:activity), not in the activity version served here.
package ui;

public final class DeferredRunner {
    public Runnable pending;
}
