package app.face.model;

import java.util.HashMap;

/**
 * Storage of a ConcreteMap: the map whose contents its views show.
 */
public final class BackingMap extends HashMap<Object, Object> {}
