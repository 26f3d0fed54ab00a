/*
 * Thin static wrappers over Android recording APIs: one reports whether a recording
 * configuration's client is silenced, the other two add or remove an AudioRecordingCallback on an
 * AudioRecord, with callbacks run on the supplied executor.
 */
package audio;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.concurrent.Executor;

public final class AudioRecordingCompat {
    public static boolean isClientSilenced(AudioRecordingConfiguration configuration) {
        return configuration.isClientSilenced();
    }

    public static void registerCallback(AudioRecord record, Executor executor,
                                        AudioManager.AudioRecordingCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregisterCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
