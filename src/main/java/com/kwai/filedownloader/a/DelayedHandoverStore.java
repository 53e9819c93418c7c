package com.kwai.filedownloader.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.kwai.filedownloader.e.ThreadNameHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * The database storage method of handling remit.
 */
public final class DelayedHandoverStore implements DownloadStore {
    /**
     * Ids whose data has been handed over from memoryStore to persistentStore. Only for these ids are later updates also
     * written to persistentStore.
     */
    private volatile List<Integer> handedOverIds = new CopyOnWriteArrayList<>();
    private Handler handler;
    /**
     * Id being flushed on the handler thread right now, or 0 when none. This is one reason 0
     * cannot serve as a task id.
     */
    private AtomicInteger flushingId;
    private final InMemoryStore memoryStore;
    private final PersistentStore persistentStore;
    /**
     * Delay in milliseconds before a scheduled hand-over runs.
     */
    private final long handoverDelayMillis;

    /**
     * Thread parked while it waits for an in-flight flush. Whoever unparks it also clears it.
     */
    private volatile Thread waitingThread;

    public DelayedHandoverStore() {
        flushingId = new AtomicInteger();
        this.memoryStore = new InMemoryStore();
        this.persistentStore = new PersistentStore();
        this.handoverDelayMillis = com.kwai.filedownloader.e.DownloadSettings.getInstance().handoverDelayMillis;

        final HandlerThread thread = new HandlerThread(ThreadNameHelper.threadName("RemitHandoverToDB"), Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        handler = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                final int id = msg.what;
                // What 0 is reserved as a wake-up signal and never names a task.
                if (id == 0) {
                    // is used for unpark want-removed but busy deque Id.
                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                    return false;
                }

                try {
                    // Set before flushing, so a caller can see this id is busy and wait instead of
                    // flushing it a second time.
                    flushingId.set(id);

                    flush(id);
                    // Added only after flush(id) returns.
                    handedOverIds.add(id);
                } finally {
                    // Cleared and the waiter woken in finally, so a flush that throws never leaves
                    // a caller parked.
                    flushingId.set(0);

                    if (waitingThread != null) {
                        LockSupport.unpark(waitingThread);
                        waitingThread = null;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Writes the snapshot from memoryStore.getSnapshot(id) to persistentStore, then calls persistentStore.removeConnectionRecords(id), then writes each record from
     * memoryStore.getConnectionRecords(id) to persistentStore.
     */
    private void flush(int id) {
        persistentStore.putSnapshot(memoryStore.getSnapshot(id));

        List<com.kwai.filedownloader.c.ConnectionRecord> records = memoryStore.getConnectionRecords(id);

        persistentStore.removeConnectionRecords(id);
        for (com.kwai.filedownloader.c.ConnectionRecord record : records) {
            persistentStore.addConnectionRecord(record);
        }
    }

    /**
     * True while id has not been handed over. Update methods then write to memoryStore only.
     */
    private boolean isNotHandedOver(int id) {
        return !handedOverIds.contains(id);
    }

    /**
     * Makes sure persistentStore holds id's data before a final write. It cancels the pending delayed flush,
     * then either waits for the running flush or flushes on the calling thread.
     */
    private void ensureFlushed(int id) {
        handler.removeMessages(id);

        // The record is being flushed right now, so wait for it to finish
        if (flushingId.get() == id) {
            waitingThread = Thread.currentThread();
            handler.sendEmptyMessage(0);
            LockSupport.park();

            // now the database already flushed
        } else {

            flush(id);
        }
    }

    @Override
    public void clear() {
        memoryStore.clear();
        persistentStore.clear();
    }

    @Override
    public void onTaskStarted(int id) {
        // Use the handler to delay the async flush of the data.
        handler.sendEmptyMessageDelayed(id, handoverDelayMillis);
    }

    @Override
    public void updateStatus(int id, int status) {
        // memoryStore is always written first. persistentStore is written only once id has been handed over.
        memoryStore.updateStatus(id, status);
        if (isNotHandedOver(id)) return;

        persistentStore.updateStatus(id, status);
    }

    @Override
    public void updateRetrying(int id, int retryingTimes, long soFarBytes) {
        memoryStore.updateRetrying(id, retryingTimes, soFarBytes);
        if (isNotHandedOver(id)) return;

        persistentStore.updateRetrying(id, retryingTimes, soFarBytes);
    }

    @Override
    public void updateTotalBytes(int id, long totalBytes) {
        memoryStore.updateTotalBytes(id, totalBytes);
        if (isNotHandedOver(id)) return;

        persistentStore.updateTotalBytes(id, totalBytes);
    }

    @Override
    public void updateSofarBytesETagAndFilename(int id, long sofarBytes, String eTag, String filename) {
        memoryStore.updateSofarBytesETagAndFilename(id, sofarBytes, eTag, filename);
        if (isNotHandedOver(id)) return;

        persistentStore.updateSofarBytesETagAndFilename(id, sofarBytes, eTag, filename);
    }

    @Override
    public void updateConnectionDetails(int id, String url, long sofarBytes, long totalBytes, int connectionCount) {
        memoryStore.updateConnectionDetails(id, url, sofarBytes, totalBytes, connectionCount);
        if (isNotHandedOver(id)) return;

        persistentStore.updateConnectionDetails(id, url, sofarBytes, totalBytes, connectionCount);
    }

    @Override
    public void updateRetryError(int id, Throwable ex) {
        memoryStore.updateRetryError(id, ex);
        if (isNotHandedOver(id)) return;

        persistentStore.updateRetryError(id, ex);
    }

    @Override
    public void updateFinalError(int id, Throwable ex, long sofarBytes) {
        memoryStore.updateFinalError(id, ex, sofarBytes);
        // Not handed over yet, so flush now and let persistentStore hold the data before this final write.
        if (isNotHandedOver(id)) {
            ensureFlushed(id);
        }

        persistentStore.updateFinalError(id, ex, sofarBytes);

        // Removed after the final write, so later updates go to memoryStore only until id is handed over
        // again.
        handedOverIds.remove((Integer) id);
    }

    @Override
    public void addConnectionRecord(com.kwai.filedownloader.c.ConnectionRecord record) {
        memoryStore.addConnectionRecord(record);
        if (isNotHandedOver(record.getId())) return;

        persistentStore.addConnectionRecord(record);
    }

    @Override
    public void putSnapshot(com.kwai.filedownloader.c.DownloadSnapshot snapshot) {
        memoryStore.putSnapshot(snapshot);
        if (isNotHandedOver(snapshot.getId())) return;

        persistentStore.putSnapshot(snapshot);
    }

    @Override
    public DownloadStore.StoreContents getContents() {
        return persistentStore.takeOverAll(memoryStore.snapshotsById, memoryStore.recordsById);
    }

    @Override
    public com.kwai.filedownloader.c.DownloadSnapshot getSnapshot(int id) {
        return memoryStore.getSnapshot(id);
    }

    @Override
    public void updatePaused(int id, long finalSofarBytes) {
        memoryStore.updatePaused(id, finalSofarBytes);

        if (isNotHandedOver(id)) {
            handler.removeMessages(id);

            // The record is being flushed right now, so wait for it before writing.
            if (flushingId.get() == id) {
                waitingThread = Thread.currentThread();
                handler.sendEmptyMessage(0);
                LockSupport.park();

                persistentStore.updatePaused(id, finalSofarBytes);
            }
        } else {
            persistentStore.updatePaused(id, finalSofarBytes);
        }

        handedOverIds.remove((Integer) id);
    }

    @Override
    public List<com.kwai.filedownloader.c.ConnectionRecord> getConnectionRecords(int id) {
        return memoryStore.getConnectionRecords(id);
    }

    @Override
    public void updateCompleted(int id, long finalTotalBytes) {
        memoryStore.updateCompleted(id, finalTotalBytes);
        if (isNotHandedOver(id)) {
            ensureFlushed(id);
        }

        persistentStore.updateCompleted(id, finalTotalBytes);

        handedOverIds.remove((Integer) id);
    }

    @Override
    public void removeConnectionRecords(int id) {
        memoryStore.removeConnectionRecords(id);
        if (isNotHandedOver(id)) return;

        persistentStore.removeConnectionRecords(id);
    }

    @Override
    public boolean removeTask(int id) {
        persistentStore.removeTask(id);
        return memoryStore.removeTask(id);
    }

    @Override
    public void clearErrorMessage(int id) {
        memoryStore.clearErrorMessage(id);

        if (isNotHandedOver(id)) return;

        persistentStore.clearErrorMessage(id);
    }
}
