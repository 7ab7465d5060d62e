package encoder;

/**
 * What a TypeAdapter writes a value to.
 */
public interface EncoderContext {}
