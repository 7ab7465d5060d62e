/*
 * Forwards each call unchanged to schema.SchemaRegistry, so a path built here equals one built
 * there from the same arguments, and is registered in the same list.
 */
package registry;

/**
 * The schema registry under the names the Depth encoders use: field here is message there and
 * index is field. Both families land in the one registry of schema.SchemaRegistry.
 */
public final class SchemaRegistry {
    private SchemaRegistry() {}

    public static Object field(Class type, Object body) {
        return schema.SchemaRegistry.message(type, body);
    }

    public static Object index(Object node, int number) {
        return schema.SchemaRegistry.field(node, number);
    }

    public static void register(Object node) {
        schema.SchemaRegistry.register(node);
    }
}
