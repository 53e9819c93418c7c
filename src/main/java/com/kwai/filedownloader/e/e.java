package com.kwai.filedownloader.e;

/**
 * Download settings (singleton).
 */
public class e {
    private static final e INSTANCE = new e();

    /**
     * Delay in milliseconds before a started task's data is handed over to the second store.
     */
    public final long b_3 = 2000;

    public static e a() {
        return INSTANCE;
    }
}
