/*
 * Holds one shared adapter instance; loading the class registers a single FaceSchema message
 * schema built directly around ProtobufTagImpl(1), with no nested fields.
 */
package app.face.model;

import encoder.EncoderContext;
import encoder.TypeAdapter;
import schema.SchemaRegistry;

public final class ClassAdapterEight implements TypeAdapter {
    public static final ClassAdapterEight INSTANCE = new ClassAdapterEight();

    static {
        // Runs once, when the class is first initialized, such as on first access to INSTANCE.
        SchemaRegistry.register(SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)));
    }

    @Override
    public final void accept(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
