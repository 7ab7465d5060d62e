/*
 * Holds one shared adapter instance; its static initializer registers a FaceSchema schema nested
 * five messages deep, with ProtobufTagImpl(1) at the innermost level and each enclosing message
 * holding the previous one as field 2, 3, 4 and finally 5.
 */
package app.face.model;

import encoder.EncoderContext;
import encoder.TypeAdapter;
import schema.SchemaRegistry;

public final class ClassAdapterOne implements TypeAdapter {
    public static final ClassAdapterOne INSTANCE = new ClassAdapterOne();

    static {
        // Registration happens once, when the class is first initialized, for example on first
        // read of INSTANCE.
        SchemaRegistry.register(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
            SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)));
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
