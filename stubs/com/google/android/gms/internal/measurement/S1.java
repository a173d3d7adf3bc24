// Stand-in for the cross-process lock guarding the stored installation: a file lock in the app's files dir.
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileLock;

public final class S1 {
    public final RandomAccessFile file;
    public final FileLock lock;

    public S1(RandomAccessFile file, FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    /**
     * Takes the lock, or null when it can't.
     */
    public static S1 g(Context context) {
        try {
            RandomAccessFile file = new RandomAccessFile(new File(context.getFilesDir(), "installations.lock"), "rw");
            return new S1(file, file.getChannel().lock());
        } catch (IOException e) {
            return null;
        }
    }

    public final void A() {
        try {
            this.lock.release();
            this.file.close();
        } catch (IOException e) {
            // Closing the file drops the lock too.
        }
    }
}
