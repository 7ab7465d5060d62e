/*
 * One call writes a value to a context given as Object.
 */
package encoder;

/**
 * Adapter that writes a value through an EncoderContext.
 */
public interface TypeAdapter {
    void accept(Object value, Object context);
}
