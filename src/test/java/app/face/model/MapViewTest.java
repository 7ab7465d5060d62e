/*
 * Checks that ConcreteMap bases equality, hashing, toString and Java serialization on the contents
 * of its BackingMap and returns the same view objects on repeat calls. It also checks that the
 * keySet, values and entrySet views of SingleEntryMap expose exactly its one key and value.
 */
package app.face.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.mlkit_vision_face_bundled.SingleEntryMap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MapViewTest {
    private static ConcreteMap mapOf(Object key, Object value) {
        // The contents live in the storage field, which must be set before any other call on the
        // map.
        ConcreteMap map = new ConcreteMap();
        map.storage = new BackingMap();
        map.storage.put(key, value);
        return map;
    }

    @Test
    public void concreteMapsFollowTheirContents() throws Exception {
        ConcreteMap map = mapOf("left", 1);
        ConcreteMap same = mapOf("left", 1);
        assertEquals(map, same);
        assertEquals(map.hashCode(), same.hashCode());
        assertEquals("{left=1}", map.toString());
        assertEquals(map.toString(), same.toString());
        assertNotEquals(map, mapOf("left", 2));

        // assertSame shows that getMap and getEntrySet hand back one cached object rather than
        // building a new view each time.
        assertSame(map.getMap(), map.getMap());
        assertSame(map.getEntrySet(), map.getEntrySet());
        assertEquals(Map.of("left", 1), map.getMap());
        assertEquals(Map.of("left", 1).entrySet(), map.getEntrySet());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(map);
        }
        // After serialization, the copy still equals the original and prints the same way, so the
        // stored entry crosses the stream.
        Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(map, read);
        assertEquals("{left=1}", read.toString());
    }

    @Test
    public void singleEntryViewsReadTheMapsArray() {
        SingleEntryMap map = new SingleEntryMap("smile", 0.75f);

        assertTrue(map.keySet().contains("smile"));
        assertFalse(map.keySet().contains("frown"));
        assertEquals(List.of("smile"), new ArrayList<>(map.keySet()));

        // values() is a List here, holding only the one value, so index 1 is out of range.
        List<?> values = (List<?>) map.values();
        assertEquals(0.75f, values.get(0));
        assertThrows(IndexOutOfBoundsException.class, () -> values.get(1));

        assertTrue(map.entrySet().contains(new SimpleEntry<>("smile", 0.75f)));
        assertFalse(map.entrySet().contains(new SimpleEntry<>("smile", 0.5f)));
        // contains compares both key and value, so the right key with a different or null value is
        // not found.
        assertFalse(map.entrySet().contains(new SimpleEntry<>("smile", null)));
        assertEquals(List.of(new SimpleEntry<>("smile", 0.75f)), new ArrayList<>(map.entrySet()));

        Object[] copied = new Object[1];
        // copyIntoArray returns how many elements it wrote, 1 for a single-entry view.
        assertEquals(1, ((ImmutableCollection) map.entrySet()).copyIntoArray(copied));
        assertArrayEquals(new Object[] {new SimpleEntry<>("smile", 0.75f)}, copied);
        assertEquals(1, ((ImmutableCollection) map.keySet()).copyIntoArray(copied));
        assertArrayEquals(new Object[] {"smile"}, copied);
    }
}
