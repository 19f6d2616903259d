package messages;

/**
 * One message of an exercise session: shown duration ms after the previous step; isLast marks the
 * closing phrase.
 */
public final class ExerciseTextItem {
    public final long duration;
    public final String text;
    public final boolean isLast;

    public ExerciseTextItem(long duration, String text, boolean isLast) {
        this.duration = duration;
        this.text = text;
        this.isLast = isLast;
    }
}
