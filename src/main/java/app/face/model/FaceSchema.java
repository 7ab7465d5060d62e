package app.face.model;

/**
 * Annotation type that schema paths name. Its tag is carried by ProtobufTagImpl.
 */
public @interface FaceSchema {}
