/*
 * Holds the owner and the int value a subclass passes in, both fixed once built.
 */
package common;

/**
 * Base of components: keeps the owner and the value it was built with.
 */
public abstract class ComponentBase {
    public final Object owner;
    public final int value;

    protected ComponentBase(Object owner, int value) {
        this.owner = owner;
        this.value = value;
    }
}
