/*
 * startPlay stops any current player, creates a new MediaPlayer, prepares it asynchronously and
 * starts it once prepared; each end path releases it and tells the listener.
 */
package com.solnelor.im.audio.play;

import android.media.MediaPlayer;

/**
 * Plays one audio file or URL at a time with MediaPlayer; starting a new one stops the current.
 */
public class AudioPlayHelper {
    private MediaPlayer mediaPlayer;

    public void startPlay(String urlOrPath, AudioPlayListener listener) {
        stopPlay();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(mp -> {
            release(mp);
            listener.onCompletion();
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            release(mp);
            listener.onError();
            return true;
        });
        try {
            player.setDataSource(urlOrPath);
            player.prepareAsync();
        } catch (Exception e) {
            release(player);
            listener.onError();
        }
    }

    public void stopPlay() {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            if (player.isPlaying()) {
                player.stop();
            }
            release(player);
        }
    }

    /**
     * Clears the field only if it still points at this player, so a late callback from an older
     * player leaves a newer one in place.
     */
    private void release(MediaPlayer player) {
        player.release();
        if (mediaPlayer == player) {
            mediaPlayer = null;
        }
    }

    public interface AudioPlayListener {
        void onCompletion();

        void onError();
    }
}
