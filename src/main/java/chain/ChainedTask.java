package chain;

/** A step that goes on once the step before it is done. */
public interface ChainedTask {
    /**
     * Call only once the step before has completed; this starts the next step.
     */
    void proceed();
}
