/*
 * Receives lists of work ids whose constraints have become met or not met.
 */
package app.work;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List workSpecIds);
    
    void onAllConstraintsNotMet(List workSpecIds);
}
