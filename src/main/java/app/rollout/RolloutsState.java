/*
 * Wraps a set of rollout assignments as a value. Two states are equal when their sets are equal,
 * and toString shows the set.
 */
package app.rollout;

import java.util.HashSet;
import java.util.Set;

public final class RolloutsState {

  public final Set rolloutAssignments;

  public RolloutsState(HashSet rolloutAssignments) {
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RolloutsState) {
      Set other = ((RolloutsState) o).rolloutAssignments;
      return this.rolloutAssignments.equals(other);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR with a fixed constant keeps hashCode consistent with equals, because equal sets have
    // equal hashes.
    return rolloutAssignments.hashCode() ^ 0xf4243;
  }

  @Override
  public final String toString() {
    return "RolloutsState{rolloutAssignments=" + rolloutAssignments + "}";
  }
}
