/*
 * Checks that initializing an adapter class adds exactly one nested path object to SchemaRegistry,
 * and that the adapters throw for every value. It also checks that ProtobufTagImpl equals and
 * hashes like a FaceSchema annotation with the same tag, and that coded enum constants report
 * codes 0, 1 and 2 in declaration order.
 */
package app.face.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.List;

import org.junit.Test;

import schema.SchemaRegistry;

public class SchemaTest {
    /**
     * Counts the registry entries, runs the action and requires exactly one new entry, which it
     * returns. No entry or two entries fail the size check.
     */
    private static Object registeredBy(Runnable initialize) {
        int before = SchemaRegistry.registered().size();
        initialize.run();
        List<Object> after = SchemaRegistry.registered();
        assertEquals(before + 1, after.size());
        return after.get(before);
    }

    @Test
    public void adaptersRegisterTheirPathsInTheOneRegistry() {
        // For ClassAdapterFour, the expected path nests message and field three levels deep, with
        // tag 1 innermost, then fields 2 and 3.
        Object classAdapterPath = SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
                SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
                        SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)), 3));
        assertEquals(classAdapterPath, registeredBy(() -> assertEquals(ClassAdapterFour.class, ClassAdapterFour.INSTANCE.getClass())));

        // The depth encoder's path goes one level deeper, ending with field 4.
        Object depthEncoderPath = SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
                SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
                        SchemaRegistry.message(FaceSchema.class, SchemaRegistry.field(
                                SchemaRegistry.message(FaceSchema.class, new ProtobufTagImpl(1)), 2)), 3)), 4));
        assertEquals(depthEncoderPath, registeredBy(() -> assertEquals(DepthThreeEncoderA.class, DepthThreeEncoderA.INSTANCE.getClass())));
    }

    @Test
    public void adaptersRefuseEveryValue() {
        // Both adapters throw NullPointerException for null and ClassCastException for a String,
        // so neither call ever completes.
        assertThrows(NullPointerException.class, () -> ClassAdapterOne.INSTANCE.accept(null, null));
        assertThrows(ClassCastException.class, () -> ClassAdapterOne.INSTANCE.accept("face", null));
        assertThrows(NullPointerException.class, () -> DepthOneEncoderA.INSTANCE.encode(null, null));
        assertThrows(ClassCastException.class, () -> DepthOneEncoderA.INSTANCE.encode("face", null));
    }

    @Test
    public void protobufTagIsEqualByTagAndEncoding() throws Exception {
        assertEquals(new ProtobufTagImpl(3), new ProtobufTagImpl(3));
        assertEquals(new ProtobufTagImpl(3).hashCode(), new ProtobufTagImpl(3).hashCode());
        assertNotEquals(new ProtobufTagImpl(3), new ProtobufTagImpl(4));
        assertNotEquals(new ProtobufTagImpl(3), "tag=3");
        // The annotation read from field three equals ProtobufTagImpl(3) and has the same hash, so
        // the two mix freely in sets and maps.
        assertEquals(new ProtobufTagImpl(3), schema("three"));
        assertEquals(schema("three").hashCode(), new ProtobufTagImpl(3).hashCode());
        assertNotEquals(new ProtobufTagImpl(3), schema("four"));
        assertEquals("@com.google.firebase.encoders.proto.Protobuf(tag=3intEncoding=DEFAULT)", new ProtobufTagImpl(3).toString());
    }

    @FaceSchema(tag = 3)
    private static int three;

    @FaceSchema(tag = 4)
    private static int four;

    private static FaceSchema schema(String field) throws Exception {
        return SchemaTest.class.getDeclaredField(field).getAnnotation(FaceSchema.class);
    }

    @Test
    public void codedEnumsGiveTheirCodes() {
        // Each enum lists its codes 0, 1 and 2 in order, so i % 3 yields the expected code across
        // both enums.
        CodedEnum[] modes = {PerformanceMode.UNKNOWN_PERFORMANCE, PerformanceMode.FAST, PerformanceMode.ACCURATE,
                LandmarkMode.UNKNOWN_LANDMARKS, LandmarkMode.NO_LANDMARKS, LandmarkMode.ALL_LANDMARKS};
        for (int i = 0; i < modes.length; i++) {
            assertEquals(i % 3, modes[i].getValue());
        }
    }
}
