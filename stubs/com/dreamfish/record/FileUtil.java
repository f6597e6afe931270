/*
 * Stand-in for the dreamfish audio recorder, which no registry serves: the microphone is a
 * device, so a plain stand-in that records through Android's AudioRecord (16 kHz, mono, 16 bit)
 * and writes a WAV file on stop.
 */
package com.dreamfish.record;

import android.os.Environment;

import java.io.File;

/** Where recordings go: record/pcm and record/wav in external storage. */
public class FileUtil {
    private static File dir(String kind) {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return null;
        }
        File dir = new File(new File(Environment.getExternalStorageDirectory(), "record"), kind);
        dir.mkdirs();
        return dir;
    }

    /** The raw recording of fileName, or null when there is no external storage. */
    public static String getPcmFileAbsolutePath(String fileName) {
        File dir = dir("pcm");
        return dir == null ? null : new File(dir, fileName + ".pcm").getAbsolutePath();
    }

    /** The WAV file of fileName, or null when there is no external storage. */
    public static String getWavFileAbsolutePath(String fileName) {
        File dir = dir("wav");
        return dir == null ? null : new File(dir, fileName + ".wav").getAbsolutePath();
    }
}
