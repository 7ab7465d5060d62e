/*
 * Keeps one shared TypeAdapter and, when the class is initialized, registers a schema formed by
 * alternating SchemaRegistry.field and SchemaRegistry.index calls six levels deep around a tag-1
 * ProtobufTagImpl. Encode throws for every input, so the registry entry is the only lasting effect
 * of loading the class.
 */
package app.face.model;

import encoding.MessageWriter;
import encoding.TypeAdapter;
import registry.SchemaRegistry;

public final class DepthSixEncoder implements TypeAdapter {
    /**
     * Set once in the static block before registration; the public constructor means this is not
     * the only possible instance.
     */
    public static final DepthSixEncoder INSTANCE;

    static {
        DepthSixEncoder adapter = new DepthSixEncoder();
        INSTANCE = adapter;

        // All six locals hold FaceSchema.class; the names only mark their nesting position.
        Class<FaceSchema> firstType = FaceSchema.class;
        Class<FaceSchema> secondType = FaceSchema.class;
        Class<FaceSchema> thirdType = FaceSchema.class;
        Class<FaceSchema> fourthType = FaceSchema.class;
        Class<FaceSchema> fifthType = FaceSchema.class;
        Class<FaceSchema> sixthType = FaceSchema.class;

        // Evaluated inside out: field(firstType, tag 1) goes into index(..., 2), then each of
        // secondType through sixthType adds a field call and the next index, so the indices run 2
        // to 7 and index 7 sits directly inside the outer field(FaceSchema.class, ...).
        SchemaRegistry.register(
                SchemaRegistry.field(FaceSchema.class,
                        SchemaRegistry.index(
                                SchemaRegistry.field(sixthType,
                                        SchemaRegistry.index(
                                                SchemaRegistry.field(fifthType,
                                                        SchemaRegistry.index(
                                                                SchemaRegistry.field(fourthType,
                                                                        SchemaRegistry.index(
                                                                                SchemaRegistry.field(thirdType,
                                                                                        SchemaRegistry.index(
                                                                                                SchemaRegistry.field(secondType,
                                                                                                        SchemaRegistry.index(
                                                                                                                SchemaRegistry.field(firstType, new ProtobufTagImpl(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }

    public DepthSixEncoder() {
    }

    @Override
    public void encode(Object value, Object writer) {
        // No encodable value type is left, so every call fails.
        if (value == null) {
            // A null value casts the writer first, so a writer that is not a MessageWriter raises
            // ClassCastException here; a MessageWriter reaches throw null and its
            // NullPointerException.
            MessageWriter out = (MessageWriter) writer;
            throw null;
        }
        // Every non-null value ends here.
        throw new ClassCastException();
    }
}
