// Stand-in for the exception class R8 merged from several library exceptions (EventBus's EventBusException among them, code 8).
package errors;

public final class CodedException extends RuntimeException {
    public final int code;

    public CodedException(String message, int code) {
        super(message);
        this.code = code;
    }

    public CodedException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
