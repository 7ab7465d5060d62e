/*
 * A one-entry map: the key sits at slot 0 and the value at slot 1 of one array, and get compares
 * against slot 0. Each view call builds a fresh ImmutableEntrySet, ImmutableKeySet or
 * ImmutableList over that same array.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import app.face.model.ImmutableEntrySet;
import app.face.model.ImmutableKeySet;
import app.face.model.ImmutableList;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Immutable map of one entry, held as an alternating key/value array. Its views read that array.
 */
public final class SingleEntryMap extends AbstractMap {
    public final transient Object[] alternatingKeysAndValues;

    public SingleEntryMap(Object key, Object value) {
        this.alternatingKeysAndValues = new Object[] {key, value};
    }

    @Override
    public Object get(Object key) {
        // The stored key's equals is the one called, so a null argument gives null rather than
        // throwing.
        return alternatingKeysAndValues[0].equals(key) ? alternatingKeysAndValues[1] : null;
    }

    @Override
    public Set entrySet() {
        return new ImmutableEntrySet(this, alternatingKeysAndValues);
    }

    @Override
    public Set keySet() {
        return new ImmutableKeySet(this, new ImmutableList(alternatingKeysAndValues, 0));
    }

    @Override
    public Collection values() {
        return new ImmutableList(alternatingKeysAndValues, 1);
    }
}
