/*
 * Holds one shared adapter instance whose class initializer registers a two-level FaceSchema
 * schema: an inner message with ProtobufTagImpl(1), held as field 2 of the outer message.
 */
package app.face.model;

import encoder.EncoderContext;
import encoder.TypeAdapter;
import schema.SchemaRegistry;

public final class ClassAdapterTwo implements TypeAdapter {
    public static final ClassAdapterTwo INSTANCE = new ClassAdapterTwo();

    static {
        SchemaRegistry.register(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)));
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
