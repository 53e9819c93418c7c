package com.kwai.filedownloader.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

import com.kwai.filedownloader.e.f;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

/**
 * The database storage method of handling remit.
 */
public final class c implements a {
    /**
     * Ids whose data has been handed over from a to b. Only for these ids are later updates also
     * written to b.
     */
    private volatile List<Integer> e_3 = new CopyOnWriteArrayList<>();
    private Handler c_3;
    /**
     * Id being flushed on the handler thread right now, or 0 when none. This is one reason 0
     * cannot serve as a task id.
     */
    private AtomicInteger f_3;
    private final b a;
    private final d b;
    /**
     * Delay in milliseconds before a scheduled hand-over runs.
     */
    private final long d;

    /**
     * Thread parked while it waits for an in-flight flush. Whoever unparks it also clears it.
     */
    private volatile Thread g;

    public c() {
        f_3 = new AtomicInteger();
        this.a = new b();
        this.b = new d();
        this.d = com.kwai.filedownloader.e.e.a().b_3;

        final HandlerThread thread = new HandlerThread(f.f("RemitHandoverToDB"), Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();
        c_3 = new Handler(thread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                final int id = msg.what;
                // What 0 is reserved as a wake-up signal and never names a task.
                if (id == 0) {
                    // is used for unpark want-removed but busy deque Id.
                    if (g != null) {
                        LockSupport.unpark(g);
                        g = null;
                    }
                    return false;
                }

                try {
                    // Set before flushing, so a caller can see this id is busy and wait instead of
                    // flushing it a second time.
                    f_3.set(id);

                    g(id);
                    // Added only after g(id) returns.
                    e_3.add(id);
                } finally {
                    // Cleared and the waiter woken in finally, so a flush that throws never leaves
                    // a caller parked.
                    f_3.set(0);

                    if (g != null) {
                        LockSupport.unpark(g);
                        g = null;
                    }
                }

                return false;
            }
        });
    }

    /**
     * Writes the snapshot from a.b(id) to b, then calls b.d(id), then writes each record from
     * a.c(id) to b.
     */
    private void g(int id) {
        b.a(a.b(id));

        List<com.kwai.filedownloader.c.a> records = a.c(id);

        b.d(id);
        for (com.kwai.filedownloader.c.a record : records) {
            b.a(record);
        }
    }

    /**
     * True while id has not been handed over. Update methods then write to a only.
     */
    private boolean h(int id) {
        return !e_3.contains(id);
    }

    /**
     * Makes sure b holds id's data before a final write. It cancels the pending delayed flush,
     * then either waits for the running flush or flushes on the calling thread.
     */
    private void i(int id) {
        c_3.removeMessages(id);

        // The record is being flushed right now, so wait for it to finish
        if (f_3.get() == id) {
            g = Thread.currentThread();
            c_3.sendEmptyMessage(0);
            LockSupport.park();

            // now the database already flushed
        } else {

            g(id);
        }
    }

    @Override
    public void a() {
        a.a();
        b.a();
    }

    @Override
    public void a(int id) {
        // Use the handler to delay the async flush of the data.
        c_3.sendEmptyMessageDelayed(id, d);
    }

    @Override
    public void a(int id, int status) {
        // a is always written first. b is written only once id has been handed over.
        a.a(id, status);
        if (h(id)) return;

        b.a(id, status);
    }

    @Override
    public void a(int id, int retryingTimes, long soFarBytes) {
        a.a(id, retryingTimes, soFarBytes);
        if (h(id)) return;

        b.a(id, retryingTimes, soFarBytes);
    }

    @Override
    public void a(int id, long totalBytes) {
        a.a(id, totalBytes);
        if (h(id)) return;

        b.a(id, totalBytes);
    }

    @Override
    public void a(int id, long sofarBytes, String eTag, String filename) {
        a.a(id, sofarBytes, eTag, filename);
        if (h(id)) return;

        b.a(id, sofarBytes, eTag, filename);
    }

    @Override
    public void a(int connectionCount, String url, long etagOnConnectProcess, long currentOffset, int id) {
        a.a(connectionCount, url, etagOnConnectProcess, currentOffset, id);
        if (h(connectionCount)) return;

        b.a(connectionCount, url, etagOnConnectProcess, currentOffset, id);
    }

    @Override
    public void a(int id, Throwable ex) {
        a.a(id, ex);
        if (h(id)) return;

        b.a(id, ex);
    }

    @Override
    public void a(int id, Throwable ex, long sofarBytes) {
        a.a(id, ex, sofarBytes);
        // Not handed over yet, so flush now and let b hold the data before this final write.
        if (h(id)) {
            i(id);
        }

        b.a(id, ex, sofarBytes);

        // Removed after the final write, so later updates go to a only until id is handed over
        // again.
        e_3.remove((Integer) id);
    }

    @Override
    public void a(com.kwai.filedownloader.c.a record) {
        a.a(record);
        if (h(record.a())) return;

        b.a(record);
    }

    @Override
    public void a(com.kwai.filedownloader.c.c snapshot) {
        a.a(snapshot);
        if (h(snapshot.a())) return;

        b.a(snapshot);
    }

    @Override
    public a.a_2 b() {
        return b.a(a.a, a.b);
    }

    @Override
    public com.kwai.filedownloader.c.c b(int id) {
        return a.b(id);
    }

    @Override
    public void b(int id, long finalSofarBytes) {
        a.b(id, finalSofarBytes);

        if (h(id)) {
            c_3.removeMessages(id);

            // The record is being flushed right now, so wait for it before writing.
            if (f_3.get() == id) {
                g = Thread.currentThread();
                c_3.sendEmptyMessage(0);
                LockSupport.park();

                b.b(id, finalSofarBytes);
            }
        } else {
            b.b(id, finalSofarBytes);
        }

        e_3.remove((Integer) id);
    }

    @Override
    public List<com.kwai.filedownloader.c.a> c(int id) {
        return a.c(id);
    }

    @Override
    public void c(int id, long finalTotalBytes) {
        a.c(id, finalTotalBytes);
        if (h(id)) {
            i(id);
        }

        b.c(id, finalTotalBytes);

        e_3.remove((Integer) id);
    }

    @Override
    public void d(int id) {
        a.d(id);
        if (h(id)) return;

        b.d(id);
    }

    @Override
    public boolean e(int id) {
        b.e(id);
        return a.e(id);
    }

    @Override
    public void f(int id) {
        a.f(id);

        if (h(id)) return;

        b.f(id);
    }
}
