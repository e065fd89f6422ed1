// Stand-in for the gomobile runtime (go.Seq) of the native Neo wallet library: the library and its
// libgojni.so are not in the tree. The binding classes under com.mitetra.neo call these members; their
// native methods are replaced by the Robolectric shadows in stubs/com/mitetra/neo/shadows, which hold
// Java objects, so the reference counts kept here only record which handles are alive.
package go;

import java.util.HashMap;
import java.util.Map;

public class Seq {
    private static final Map<Integer, Integer> refs = new HashMap<>();

    private Seq() {}

    /** Loads nothing: there is no shared library, the shadows stand in for it. */
    public static void touch() {}

    public static synchronized void incGoRef(int refnum, GoObject obj) {
        refs.merge(refnum, 1, Integer::sum);
    }

    public static synchronized void trackGoRef(int refnum, GoObject obj) {
        // gomobile frees the Go side once the Java object is collected; no count here ever falls.
        refs.putIfAbsent(refnum, 1);
    }

    public interface GoObject {
        int incRefnum();
    }

    public interface Proxy extends GoObject {}
}
