package app.playback;

import com.belreza.antistress.alti.repo.service.MediaService;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Data source factory that returns the same RawResourceDataSource, given at construction, on every
 * createDataSource call.
 */
public final class MediaSourceProvider implements DataSource.Factory {

    public final RawResourceDataSource dataSource;

    public MediaSourceProvider(RawResourceDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final DataSource createDataSource() {
        MediaService.PlayerState playerState = MediaService.playerState;
        return dataSource;
    }
}
