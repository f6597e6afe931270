/*
 * Serializable pair of a path and a long time value, with toString printing both quoted.
 */
package com.valtefen.xsoft.x6.videoeditor.model;

import java.io.Serializable;

public class VideoEditInfo implements Serializable {

    public String path = "";


    public long time;

    @Override
    public String toString() {
        return "VideoEditInfo{" +
                "path='" + path + '\'' +
                ", time='" + time + '\'' +
                '}';
    }
}
