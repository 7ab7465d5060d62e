/*
 * Contract for enum constants that expose an explicit integer code through getValue.
 */
package app.face.model;

/**
 * An enum whose constants carry an explicit code.
 */
public interface CodedEnum {
    int getValue();
}
