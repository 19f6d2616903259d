package common;

/** The value that the app's lambdas return when they have nothing to return (Kotlin's Unit). */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
