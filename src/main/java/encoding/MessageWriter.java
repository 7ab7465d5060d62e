package encoding;

/**
 * What a TypeAdapter encodes a value to.
 */
public interface MessageWriter {}
