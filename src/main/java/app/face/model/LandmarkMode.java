/*
 * Landmark settings, each paired with the int code getValue returns: 0 unknown, 1 none, 2 all.
 */
package app.face.model;

public enum LandmarkMode implements CodedEnum {
    UNKNOWN_LANDMARKS(0), NO_LANDMARKS(1), ALL_LANDMARKS(2);

    public final int value;

    LandmarkMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
