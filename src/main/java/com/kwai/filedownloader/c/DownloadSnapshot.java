package com.kwai.filedownloader.c;

/**
 * Snapshot of a download task.
 */
public class DownloadSnapshot implements Cloneable {
    public int id;
    public String url;
    public String filename;
    public String eTag;
    public int status;
    public long sofarBytes;
    public long totalBytes;
    public int retryingTimes;
    public int connectionCount;
    public String errMsg;

    /**
     * The task id.
     */
    public int getId() {
        return id;
    }

    /**
     * An independent copy of this snapshot.
     */
    public DownloadSnapshot copy() {
        try {
            return (DownloadSnapshot) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
