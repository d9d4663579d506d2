package androidx.media3.exoplayer.source.preload;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Stand-in: the served media3 has no static member preload(). Holds what CallbackRunnable needs:
 * preload() preloads the media, reading its source into memory.
 */
public class PreloadMediaSource {
    private final InputStream source;
    public byte[] preloaded;

    public PreloadMediaSource(InputStream source) {
        this.source = source;
    }

    public static void preload(PreloadMediaSource mediaSource) {
        try {
            mediaSource.preloaded = mediaSource.source.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
