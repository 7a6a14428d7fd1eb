/*
 * Checked exception carrying an integer error code; the message must be non-empty, and the
 * constructor taking a cause always sets the code to 13.
 */
package app.error;

import com.google.android.gms.common.internal.Preconditions;

public final class ErrorCodeException extends Exception {
  public final int errorCode;

  public ErrorCodeException(final String msg, final int errorCode) {
    super(Preconditions.checkNotEmpty(msg, "Provided message must not be empty."));
    this.errorCode = errorCode;
  }

  public ErrorCodeException(final String msg, final Exception cause) {
    super(Preconditions.checkNotEmpty(msg, "Provided message must not be empty."), cause);
    this.errorCode = 13;
  }
}
