/*
 * An immutable event holding one int code, fixed when it is constructed.
 */
package app.messaging;

/**
 * An event, told apart by its code.
 */
public final class EventCode {
    public final int code;

    public EventCode(int code) {
        this.code = code;
    }
}
