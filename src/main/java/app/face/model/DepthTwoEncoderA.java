/*
 * Keeps one shared TypeAdapter and, on class initialization, registers a two-level FaceSchema
 * field and index chain around a tag-1 ProtobufTagImpl; encode throws on every call.
 */
package app.face.model;

import encoding.MessageWriter;
import encoding.TypeAdapter;
import registry.SchemaRegistry;

public final class DepthTwoEncoderA implements TypeAdapter {
    public static final DepthTwoEncoderA INSTANCE;

    static {
        DepthTwoEncoderA adapter = new DepthTwoEncoderA();
        INSTANCE = adapter;

        Class<FaceSchema> firstType = FaceSchema.class;
        Class<FaceSchema> secondType = FaceSchema.class;

        // Inside out: field(firstType, tag 1) in index 2, field(secondType) in index 3, all under
        // the outer field(FaceSchema.class).
        SchemaRegistry.register(
                SchemaRegistry.field(FaceSchema.class,
                        SchemaRegistry.index(
                                SchemaRegistry.field(secondType,
                                        SchemaRegistry.index(
                                                SchemaRegistry.field(firstType, new ProtobufTagImpl(1)),
                                                2)),
                                3)));
    }

    public DepthTwoEncoderA() {
    }

    @Override
    public void encode(Object value, Object writer) {
        // No encodable value type is left, so every call fails.
        if (value == null) {
            // A null value casts the writer first, so a writer that is not a MessageWriter gives
            // ClassCastException rather than NullPointerException.
            MessageWriter out = (MessageWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
