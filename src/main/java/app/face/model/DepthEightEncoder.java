/*
 * Holds one shared TypeAdapter instance and, when the class is initialized, registers a schema
 * built by nesting SchemaRegistry.field and SchemaRegistry.index calls nine fields deep around a
 * tag-1 ProtobufTagImpl. The encode method writes nothing and throws for every input, so the
 * registration in the static block is the only effect the class has on the rest of the program.
 */
package app.face.model;

import encoding.MessageWriter;
import encoding.TypeAdapter;
import registry.SchemaRegistry;

public final class DepthEightEncoder implements TypeAdapter {
    /**
     * Assigned once in the static block, before the registry call runs; the constructor is public,
     * so other instances can still be created.
     */
    public static final DepthEightEncoder INSTANCE;

    static {
        DepthEightEncoder adapter = new DepthEightEncoder();
        INSTANCE = adapter;

        // These eight locals and the outer argument all hold the same FaceSchema.class; they
        // differ only in where they sit in the nesting.
        Class<FaceSchema> firstType = FaceSchema.class;
        Class<FaceSchema> secondType = FaceSchema.class;
        Class<FaceSchema> thirdType = FaceSchema.class;
        Class<FaceSchema> fourthType = FaceSchema.class;
        Class<FaceSchema> fifthType = FaceSchema.class;
        Class<FaceSchema> sixthType = FaceSchema.class;
        Class<FaceSchema> seventhType = FaceSchema.class;
        Class<FaceSchema> eighthType = FaceSchema.class;

        // Arguments are evaluated innermost first: field(firstType, tag 1) is wrapped by
        // index(..., 2), that by field(secondType, ...), and so on until index(..., 9) sits inside
        // the outermost field(FaceSchema.class, ...). That makes eight index calls numbered 2
        // through 9, each one more than the level it wraps, counted from the tag.
        SchemaRegistry.register(
                SchemaRegistry.field(FaceSchema.class,
                        SchemaRegistry.index(
                                SchemaRegistry.field(eighthType,
                                        SchemaRegistry.index(
                                                SchemaRegistry.field(seventhType,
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
                                                                7)),
                                                8)),
                                9)));
    }

    public DepthEightEncoder() {
    }

    @Override
    public void encode(Object value, Object writer) {
        // No encodable value type is left, so every call fails.
        if (value == null) {
            // For a null value the writer is cast first, so a writer that is not a MessageWriter
            // fails with ClassCastException at this line.
            MessageWriter out = (MessageWriter) writer;
            // Throwing null raises a NullPointerException.
            throw null;
        }
        // Every non-null value ends here.
        throw new ClassCastException();
    }
}
