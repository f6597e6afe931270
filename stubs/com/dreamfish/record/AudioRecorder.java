/*
 * Stand-in for the dreamfish audio recorder, which no registry serves: the microphone is a
 * device, so a plain stand-in that records through Android's AudioRecord (16 kHz, mono, 16 bit)
 * and writes a WAV file on stop.
 */
package com.dreamfish.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One recorder for the app. createDefaultAudio names the recording and makes it READY;
 * startRecord records on a thread of its own into the PCM file (START); stopRecord ends it, turns
 * it into the WAV file and goes back to NO_READY.
 */
public class AudioRecorder {
    public enum Status {
        STATUS_NO_READY, STATUS_READY, STATUS_START, STATUS_PAUSE, STATUS_STOP
    }

    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNEL = AudioFormat.CHANNEL_IN_MONO;
    private static final int ENCODING = AudioFormat.ENCODING_PCM_16BIT;
    private static final AudioRecorder INSTANCE = new AudioRecorder();

    private volatile Status status = Status.STATUS_NO_READY;
    private AudioRecord audioRecord;
    private int bufferSize;
    private String fileName;
    private Thread worker;

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void createDefaultAudio(String fileName) {
        bufferSize = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), 2048);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize);
        this.fileName = fileName;
        status = Status.STATUS_READY;
    }

    public Status getStatus() {
        return status;
    }

    /** Starts only from READY with a working microphone; otherwise the status stays as it is. */
    public synchronized void startRecord(final RecordStreamListener listener) {
        final String pcm = FileUtil.getPcmFileAbsolutePath(fileName);
        if (status != Status.STATUS_READY || pcm == null || audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            return;
        }
        audioRecord.startRecording();
        status = Status.STATUS_START;
        final AudioRecord record = audioRecord;
        worker = new Thread(() -> {
            byte[] buffer = new byte[bufferSize];
            try (OutputStream out = new FileOutputStream(pcm)) {
                while (status == Status.STATUS_START) {
                    int read = record.read(buffer, 0, buffer.length);
                    if (read > 0) {
                        out.write(buffer, 0, read);
                        if (listener != null) {
                            listener.recordOfByte(buffer, 0, read);
                        }
                    }
                }
            } catch (IOException e) {
                status = Status.STATUS_STOP;
            }
        }, "audio-record");
        worker.start();
    }

    public synchronized void stopRecord() {
        if (status != Status.STATUS_START) {
            return;
        }
        status = Status.STATUS_STOP;
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        audioRecord.stop();
        audioRecord.release();
        audioRecord = null;
        try {
            toWav(FileUtil.getPcmFileAbsolutePath(fileName), FileUtil.getWavFileAbsolutePath(fileName));
        } catch (IOException e) {
            // No WAV file: the caller finds none at its path.
        }
        status = Status.STATUS_NO_READY;
    }

    private static void toWav(String pcm, String wav) throws IOException {
        try (FileInputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wav)) {
            long dataLength = in.getChannel().size();
            int byteRate = SAMPLE_RATE * 2;
            ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
            header.put("RIFF".getBytes()).putInt((int) (36 + dataLength)).put("WAVE".getBytes());
            header.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                    .putInt(SAMPLE_RATE).putInt(byteRate).putShort((short) 2).putShort((short) 16);
            header.put("data".getBytes()).putInt((int) dataLength);
            out.write(header.array());
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
