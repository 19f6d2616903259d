package handlers;

import kotlin.jvm.functions.Function2;

/** Long press on a recording tile: (Integer position, SoundItem item). */
public interface SoundLongClickHandler extends Function2 {
}
