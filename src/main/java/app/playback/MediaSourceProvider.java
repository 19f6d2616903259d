package app.playback;

import com.belreza.antistress.alti.repo.service.MediaService;

import stream.SoundStreamSource;
import stream.StreamSource;
import stream.StreamSourceFactory;

/**
 * Stream factory that returns the same SoundStreamSource, given at construction, on every
 * getDataSource call.
 */
public final class MediaSourceProvider implements StreamSourceFactory {

    public final SoundStreamSource dataSource;

    public MediaSourceProvider(SoundStreamSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final StreamSource getDataSource() {
        MediaService.PlayerState playerState = MediaService.playerState;
        return dataSource;
    }
}
