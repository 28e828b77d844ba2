package app.crypto2;

public final class EventQueue {
    public static int queueId;
}
