package app.decode.alpha;

/** A unit of work run by invoke(), which gives its result. */
public interface Task {
    Object invoke();
}
