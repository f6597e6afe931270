package com.android.common.http;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates travel as "yyyy-MM-dd HH:mm:ss" text; a number is read as milliseconds since the epoch, a
 * plain "yyyy-MM-dd" as that day's midnight, and null or "" as null.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {

    private static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_DATE = "yyyy-MM-dd";

    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(new SimpleDateFormat(FORMAT_DATE_TIME, Locale.getDefault()).format(value));
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        if (token == JsonToken.NUMBER) {
            return new Date(in.nextLong());
        }
        String text = in.nextString();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            String format = text.length() > FORMAT_DATE.length() ? FORMAT_DATE_TIME : FORMAT_DATE;
            return new SimpleDateFormat(format, Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            throw new JsonParseException(text, e);
        }
    }
}
