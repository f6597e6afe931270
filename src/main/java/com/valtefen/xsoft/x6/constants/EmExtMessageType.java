/*
 * Restricts annotated String values to the two extended message types, text or image; the check is
 * made only at compile time.
 */
package com.valtefen.xsoft.x6.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef({EmExtMessageType.TXT, EmExtMessageType.IMG})
@Retention(RetentionPolicy.SOURCE)
public @interface EmExtMessageType {
    String TXT = "text";
    String IMG = "image";
}
