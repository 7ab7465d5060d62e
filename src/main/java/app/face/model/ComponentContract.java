package app.face.model;

/**
 * Marks a component built on common.ComponentBase.
 */
public interface ComponentContract {}
