/*
 * Declares no methods, so implementing it requires no callbacks at all.
 */
package com.valtefen.xsoft.x6.features.chat.presenter;

public interface OnMessageUpDownloadListener {
}
