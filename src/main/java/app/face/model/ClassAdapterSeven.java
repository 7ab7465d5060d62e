/*
 * Holds one shared adapter instance; its static initializer registers the deepest FaceSchema
 * schema among these adapters, ten messages nested inside one another.
 */
package app.face.model;

import encoder.EncoderContext;
import encoder.TypeAdapter;
import schema.SchemaRegistry;

public final class ClassAdapterSeven implements TypeAdapter {
    public static final ClassAdapterSeven INSTANCE = new ClassAdapterSeven();

    static {
        // The innermost message carries ProtobufTagImpl(1); each enclosing message holds the one
        // inside it as the next field number, counting up from 2 at the innermost wrap to 10 at
        // the outermost, and the whole chain is registered once when the class initializes.
        SchemaRegistry.register(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
            SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)));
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
