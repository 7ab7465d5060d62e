/*
 * Holds one shared adapter instance; its static initializer registers a three-level FaceSchema
 * schema, with ProtobufTagImpl(1) at the core, wrapped as field 2 and then as field 3 of enclosing
 * messages.
 */
package app.face.model;

import encoder.EncoderContext;
import encoder.TypeAdapter;
import schema.SchemaRegistry;

public final class ClassAdapterFour implements TypeAdapter {
    public static final ClassAdapterFour INSTANCE = new ClassAdapterFour();

    static {
        SchemaRegistry.register(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)), 3)));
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
