/*
 * Performance settings, each paired with the int code getValue returns: 0 unknown, 1 fast, 2
 * accurate.
 */
package app.face.model;

public enum PerformanceMode implements CodedEnum {
    UNKNOWN_PERFORMANCE(0), FAST(1), ACCURATE(2);

    public final int value;

    PerformanceMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
