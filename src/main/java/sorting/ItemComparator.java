package sorting;

import java.io.File;
import java.util.Comparator;

/** Order of the recordings: oldest first, by last-modified time. */
public final class ItemComparator implements Comparator<Object> {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Long.compare(((File) first).lastModified(), ((File) second).lastModified());
    }
}
