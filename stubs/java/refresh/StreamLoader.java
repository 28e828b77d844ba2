// Stand-in for the pull-to-refresh library's layout interface: the layout as its refresh and
// load-more listeners receive it.
package refresh;

public interface StreamLoader {
}
