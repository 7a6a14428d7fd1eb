package app.conversion;

/** A conversion run when posted. */
public interface ConversionJob {
    /**
     * Takes and returns nothing; a job holds its own inputs and results.
     */
    void execute();
}
