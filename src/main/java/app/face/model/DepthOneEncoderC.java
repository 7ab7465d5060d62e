/*
 * On class initialization, stores a shared TypeAdapter and registers a one-level schema: a tag-1
 * ProtobufTagImpl under field(FaceSchema.class), wrapped by index 2 and an outer
 * field(FaceSchema.class). Calls to encode always throw.
 */
package app.face.model;

import encoding.MessageWriter;
import encoding.TypeAdapter;
import registry.SchemaRegistry;

public final class DepthOneEncoderC implements TypeAdapter {
    public static final DepthOneEncoderC INSTANCE;

    static {
        DepthOneEncoderC adapter = new DepthOneEncoderC();
        INSTANCE = adapter;

        Class<FaceSchema> firstType = FaceSchema.class;

        SchemaRegistry.register(
                SchemaRegistry.field(FaceSchema.class,
                        SchemaRegistry.index(
                                SchemaRegistry.field(firstType, new ProtobufTagImpl(1)),
                                2)));
    }

    public DepthOneEncoderC() {
    }

    @Override
    public void encode(Object value, Object writer) {
        // No encodable value type is left, so every call fails.
        if (value == null) {
            // When the value is null, a writer that is not a MessageWriter fails this cast with
            // ClassCastException; a MessageWriter reaches throw null, which raises
            // NullPointerException.
            MessageWriter out = (MessageWriter) writer;
            throw null;
        }
        throw new ClassCastException();
    }
}
