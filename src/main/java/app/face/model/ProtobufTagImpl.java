/*
 * Implements the FaceSchema annotation type in code, holding a tag number and always reporting
 * IntEncoding.DEFAULT; the encoder classes in this package build one with tag 1.
 */
package app.face.model;

public final class ProtobufTagImpl implements FaceSchema {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public Class annotationType() {
        return FaceSchema.class;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof FaceSchema)) {
            return false;
        }

        FaceSchema schema = (FaceSchema) other;

        // Tags and int encodings must match for equality. This one's int encoding is DEFAULT.
        if (this.tag != schema.tag()) {
            return false;
        }

        return IntEncoding.DEFAULT.equals(schema.intEncoding());
    }

    @Override
    public int hashCode() {
        // Each part is XORed with its own fixed constant and the two results are added, so equal
        // tags with the same encoding give equal hashes, consistent with equals.
        return (tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("@com.google.firebase.encoders.proto.Protobuf");
        sb.append("(tag=");
        sb.append(tag);
        // With tag 1 the text reads Protobuf(tag=1intEncoding= followed by the string form of
        // DEFAULT and a closing parenthesis.
        sb.append("intEncoding=");
        sb.append(IntEncoding.DEFAULT);
        sb.append(")");
        return sb.toString();
    }
}
