/*
 * Stand-in for the dreamfish audio recorder, which no registry serves: the microphone is a
 * device, so a plain stand-in that records through Android's AudioRecord (16 kHz, mono, 16 bit)
 * and writes a WAV file on stop.
 */
package com.dreamfish.record;

/** Hears each block of sound as it is recorded. */
public interface RecordStreamListener {
    void recordOfByte(byte[] data, int begin, int end);
}
