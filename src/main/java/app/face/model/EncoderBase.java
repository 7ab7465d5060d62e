/*
 * Abstract base that hands null and defaultValue, fixed at 0 in the static block, to the
 * ComponentBase constructor.
 */
package app.face.model;

import common.ComponentBase;

public abstract class EncoderBase extends ComponentBase implements ComponentContract {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected EncoderBase() {
        super(null, defaultValue);
    }
}
