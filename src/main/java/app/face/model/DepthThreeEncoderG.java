/*
 * Creates one shared TypeAdapter and, when the class loads, registers a FaceSchema chain three
 * levels deep around a tag-1 ProtobufTagImpl; encode throws on every input.
 */
package app.face.model;

import encoding.MessageWriter;
import encoding.TypeAdapter;
import registry.SchemaRegistry;

public final class DepthThreeEncoderG implements TypeAdapter {
    public static final DepthThreeEncoderG INSTANCE;

    static {
        DepthThreeEncoderG adapter = new DepthThreeEncoderG();
        INSTANCE = adapter;

        Class<FaceSchema> firstType = FaceSchema.class;
        Class<FaceSchema> secondType = FaceSchema.class;
        Class<FaceSchema> thirdType = FaceSchema.class;

        // From the inside: tag 1, field(firstType), index 2, field(secondType), index 3,
        // field(thirdType), index 4, field(FaceSchema.class); all three locals hold
        // FaceSchema.class.
        SchemaRegistry.register(
                SchemaRegistry.field(FaceSchema.class,
                        SchemaRegistry.index(
                                SchemaRegistry.field(thirdType,
                                        SchemaRegistry.index(
                                                SchemaRegistry.field(secondType,
                                                        SchemaRegistry.index(
                                                                SchemaRegistry.field(firstType, new ProtobufTagImpl(1)),
                                                                2)),
                                                3)),
                                4)));
    }

    public DepthThreeEncoderG() {
    }

    @Override
    public void encode(Object value, Object writer) {
        // No encodable value type is left, so every call fails.
        if (value == null) {
            // The cast precedes throw null, so a null value with a writer that is not a
            // MessageWriter gives ClassCastException, otherwise NullPointerException.
            MessageWriter out = (MessageWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
