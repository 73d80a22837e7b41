package drm;

import android.annotation.TargetApi;
import android.media.MediaCrypto;

/**
 * An {@link DrmSessionContext} that exposes a {@link MediaCrypto}.
 */
@TargetApi(android.os.Build.VERSION_CODES.JELLY_BEAN)
public final class CryptoSession implements DrmSessionContext {

    private final MediaCrypto mediaCrypto;
    private final boolean secureDecoderDisabled;

    public CryptoSession(MediaCrypto mediaCrypto, boolean secureDecoderDisabled) {
        this.mediaCrypto = mediaCrypto;
        this.secureDecoderDisabled = secureDecoderDisabled;
    }

    /**
     * @return The associated media crypto.
     */
    public MediaCrypto getMediaCrypto() {
        return mediaCrypto;
    }

    /**
     * @param mime The mimeType to check.
     * @return Whether this CryptoSession requires a secure decoder for the given mimeType.
     */
    public boolean requiresSecureDecoder(String mime) {
        // When the secure decoder is disabled, this returns false without querying mediaCrypto;
        // otherwise mediaCrypto must be set.
        return !secureDecoderDisabled && mediaCrypto.requiresSecureDecoderComponent(mime);
    }

}
