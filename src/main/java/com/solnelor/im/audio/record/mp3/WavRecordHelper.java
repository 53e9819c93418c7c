/*
 * Records microphone audio on a worker thread while the bound view is pressed. The touch listener
 * only flips the volatile flags recording and cancel; the worker reads PCM blocks into the file
 * after a 44-byte placeholder, reporting level and elapsed time, until recording turns false, then
 * writes the real header and keeps or deletes the file. Level, progress, destroyTipView, onError
 * and onFinish run on the worker thread; the countdown and too-short tips are posted to the main
 * thread.
 */
package com.solnelor.im.audio.record.mp3;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Press-to-talk recording into a 16 kHz mono 16-bit WAV file on a worker thread: touch down starts,
 * sliding up out of the view cancels, releasing finishes. Recordings shorter than MIN_MILLS are
 * dropped (setAudioShortTipView); at MAX_MILLS the recording finishes by itself.
 */
public class WavRecordHelper {
    private static final int SAMPLE_RATE = 16000;
    private static final long MIN_MILLS = 1000;
    private static final long MAX_MILLS = 60000;
    private static final int TIMEOUT_TIP_SECONDS = 10;

    private final Context context;
    private final AudioRecordListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile boolean recording;
    private volatile boolean cancel;
    private Thread worker;

    public WavRecordHelper(Context context, AudioRecordListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void bindView(View pressView) {
        // 50 dp in pixels; at density 3 the finger must go more than 150 px above the view's top
        // to cancel.
        float cancelDistance = 50 * pressView.getResources().getDisplayMetrics().density;
        pressView.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    start();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    boolean toCancel = event.getY() < -cancelDistance;
                    // Reports only a change of mode, so repeated moves on the same side give no
                    // repeated tip calls.
                    if (recording && toCancel != cancel) {
                        cancel = toCancel;
                        if (toCancel) {
                            listener.setCancelTipView();
                        } else {
                            listener.setRecordingTipView();
                        }
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Only ends the loop; the worker finishes its current read, then writes the
                    // header and decides the outcome.
                    recording = false;
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // Set before recording goes false so the worker sees cancel and deletes the
                    // file instead of calling onFinish.
                    cancel = true;
                    recording = false;
                    return true;
                default:
                    return false;
            }
        });
    }

    private void start() {
        // A worker still writing after release also blocks a new start.
        if (recording || (worker != null && worker.isAlive())) {
            return;
        }
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "audio_" + System.currentTimeMillis() + ".wav");
        cancel = false;
        recording = true;
        listener.initTipView();
        listener.onStartRecord();
        worker = new Thread(() -> record(file), "WavRecord");
        worker.start();
    }

    private void record(File file) {
        long startMills = System.currentTimeMillis();
        long duration = 0;
        AudioRecord audioRecord = null;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // At least 2048 bytes per read, about 64 ms of audio at 32,000 bytes per second.
            int bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT), 2048);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IOException("AudioRecord not initialized");
            }
            // Clears old content and reserves the header, written once the data length is known.
            out.setLength(0);
            out.write(new byte[44]);
            byte[] buffer = new byte[bufferSize];
            long dataLength = 0;
            int lastTip = -1;
            audioRecord.startRecording();
            while (recording) {
                int n = audioRecord.read(buffer, 0, buffer.length);
                if (n < 0) {
                    throw new IOException("AudioRecord read " + n);
                }
                out.write(buffer, 0, n);
                dataLength += n;
                duration = System.currentTimeMillis() - startMills;
                listener.onAudioDBChanged(db(buffer, n));
                listener.onRecording(duration);
                // Rounds up to whole seconds: at 50,001 ms, (9,999 + 999) / 1000 = 10, so the
                // countdown starts at 10 and posts once per new value.
                int secondsLeft = (int) ((MAX_MILLS - duration + 999) / 1000);
                if (secondsLeft <= TIMEOUT_TIP_SECONDS && secondsLeft != lastTip) {
                    lastTip = secondsLeft;
                    mainHandler.post(() -> listener.setTimeoutTipView(secondsLeft));
                }
                if (duration >= MAX_MILLS) {
                    recording = false;
                }
                // A recorder never delivers audio ahead of the clock; wait when it has.
                if (dataLength > (duration + 100) * SAMPLE_RATE * 2 / 1000) {
                    // E.g. at 1000 ms elapsed the limit is 1100 * 16,000 * 2 / 1000 = 35,200
                    // bytes; beyond that the worker sleeps 20 ms.
                    Thread.sleep(20);
                }
            }
            audioRecord.stop();
            out.seek(0);
            out.write(wavHeader(dataLength));
        } catch (Exception e) {
            // try-with-resources has already closed the file when this runs, so it can be deleted;
            // finally still releases the recorder.
            recording = false;
            file.delete();
            listener.destroyTipView();
            listener.onError();
            return;
        } finally {
            if (audioRecord != null) {
                audioRecord.release();
            }
        }
        listener.destroyTipView();
        // A cancel wins over length; otherwise a keep needs MIN_MILLS, so an 800 ms recording is
        // deleted and shows the short tip.
        if (cancel) {
            file.delete();
        } else if (duration < MIN_MILLS) {
            file.delete();
            mainHandler.post(listener::setAudioShortTipView);
        } else {
            listener.onFinish(file.getAbsolutePath(), duration);
        }
    }

    /**
     * RMS of little-endian 16-bit samples in decibels: RMS 1000 gives 60, full scale 32,767 gives
     * 90.
     */
    private static int db(byte[] pcm, int length) {
        double sum = 0;
        int samples = length / 2;
        for (int i = 0; i + 1 < length; i += 2) {
            short s = (short) ((pcm[i] & 0xff) | (pcm[i + 1] << 8));
            sum += s * s;
        }
        double rms = samples > 0 ? Math.sqrt(sum / samples) : 0;
        return rms > 1 ? (int) (20 * Math.log10(rms)) : 0;
    }

    /**
     * 44-byte PCM header: RIFF size 36 plus data, format 1, one channel, 16,000 Hz, 32,000 bytes
     * per second, 2-byte blocks, 16 bits.
     */
    private static byte[] wavHeader(long dataLength) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes()).putInt((int) dataLength);
        return b.array();
    }
}
