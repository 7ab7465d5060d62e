/*
 * Encoding choices for schema ints; DEFAULT is the only one.
 */
package app.face.model;

/**
 * How a schema int is encoded.
 */
public enum IntEncoding {
    DEFAULT
}
