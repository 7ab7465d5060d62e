/*
 * One call encodes a value to a writer given as Object.
 */
package encoding;

/**
 * Adapter that encodes a value through a MessageWriter.
 */
public interface TypeAdapter {
    void encode(Object value, Object writer);
}
