/*
 * Annotation kept at runtime that carries a numeric tag and an int encoding, whose only choice,
 * and its default, is DEFAULT.
 */
package app.face.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation type that schema paths name. Its tag is carried by ProtobufTagImpl.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface FaceSchema {
    int tag();

    IntEncoding intEncoding() default IntEncoding.DEFAULT;
}
