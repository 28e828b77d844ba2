package parsing;

/** Thrown for a text that cannot be read as the JSON asked for. */
public class BadJsonException extends RuntimeException {
    public BadJsonException(Throwable cause) {
        super(cause);
    }
}
