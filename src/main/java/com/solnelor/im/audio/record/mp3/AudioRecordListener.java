package com.solnelor.im.audio.record.mp3;

/**
 * Callbacks of a press-to-talk recording. destroyTipView, onError, onFinish, onAudioDBChanged and
 * onRecording may come off the UI thread.
 */
public interface AudioRecordListener {
    void initTipView();

    void destroyTipView();

    void setRecordingTipView();

    void setCancelTipView();

    void setAudioShortTipView();

    void setTimeoutTipView(int counter);

    void onStartRecord();

    void onAudioDBChanged(int db);

    void onRecording(long mills);

    void onError();

    void onFinish(String audioPath, long durationMills);
}
