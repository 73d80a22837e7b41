/*
 * Reads the remaining license and playback durations from a DRM session's key status. The session
 * is queried once, and each entry is parsed by parseDurationOrDefault; a null status gives null
 * rather than a pair.
 */
package drm;

import android.util.Pair;

import com.google.android.exoplayer2.drm.DrmSession;

import java.util.Map;

public final class DrmSessionDurations {

    private static long parseDurationOrDefault(Map<String, String> eventInfo, String key) {
        try {
            if (eventInfo != null) {
                String value = eventInfo.get(key);
                if (value != null) {
                    return Long.parseLong(value);
                }
            }
        } catch (NumberFormatException e) {
            // Do nothing.
        }
        // Reached when the map or key is missing or the value is not a valid long, e.g. "12s", so
        // callers must check for this sentinel.
        return -9223372036854775807L;
    }

    public static Pair<Long, Long> getRemainingDurations(DrmSession drmSession)
    {
        Map<String, String> eventInfo = drmSession.queryKeyStatus();
        if (eventInfo == null) {
            return null;
        }
        long licenseDurationRemaining = parseDurationOrDefault(eventInfo, "LicenseDurationRemaining");
        long playbackDurationRemaining = parseDurationOrDefault(eventInfo, "PlaybackDurationRemaining");
        return Pair.create(Long.valueOf(licenseDurationRemaining), Long.valueOf(playbackDurationRemaining));
    }

}
