package handlers;

import callback.PairCallback;

/** Long press on a recording tile: (Integer position, SoundItem item). */
public interface SoundLongClickHandler extends PairCallback {
}
