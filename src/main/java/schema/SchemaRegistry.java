/*
 * Builds path nodes as immutable one-entry maps and keeps every registered node in one
 * synchronized list shared by all threads. Map.of rejects null, so type, body and node must be
 * non-null.
 */
package schema;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Schema paths that adapters register when their classes are initialized. A node is a one-entry
 * map, so that equal paths compare equal and print readably: a message node maps its annotation
 * type to its body (a tag or a field), a field node maps its number to the node under it.
 */
public final class SchemaRegistry {
    private static final List<Object> REGISTERED = Collections.synchronizedList(new ArrayList<>());

    private SchemaRegistry() {}

    public static Object message(Class type, Object body) {
        return Map.of(type, body);
    }

    public static Object field(Object node, int number) {
        return Map.of(number, node);
    }

    public static void register(Object node) {
        REGISTERED.add(node);
    }

    /** The registered paths, in the order they were registered. */
    public static List<Object> registered() {
        synchronized (REGISTERED) {
            // The copy is taken under the list's lock, so a caller gets a snapshot that later
            // registrations do not change.
            return List.copyOf(REGISTERED);
        }
    }
}
