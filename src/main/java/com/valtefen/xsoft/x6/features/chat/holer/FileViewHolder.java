/*
 * Binds a file message by showing its file name and an icon chosen from the name's extension.
 * setFileImg maps the extension to a mime type through FileManager, then maps that type to a
 * drawable resource. The drawable is passed to the binding only when one is found.
 */
package com.valtefen.xsoft.x6.features.chat.holer;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.BR;
import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.adapter.ChatAdapter;
import com.valtefen.xsoft.x6.entity.FileInfo;
import com.valtefen.xsoft.x6.features.file.utils.FileManager;
import com.valtefen.xsoft.x6.features.file.utils.FileUtil;
import com.hyphenate.chat.EMFileMessageBody;

public class FileViewHolder<T extends ViewDataBinding> extends MessageViewHolder<T> {

    public FileViewHolder(T binding) {
        super(binding);
    }

    @Override
    public void onBindViewHolder(ChatAdapter adapter, int position) {
        super.onBindViewHolder(adapter, position);

        // The cast assumes this holder is only bound to messages with a file body.
        EMFileMessageBody emFileMessageBody = (EMFileMessageBody) message.getBody();
        binding.setVariable(BR.message, emFileMessageBody.getFileName());
        setFileImg(emFileMessageBody.getFileName());
    }

    /**
     * Three outcomes: a known mime type with a drawable id, a known type without one (id replaced
     * by 0), or an unknown type, which falls back to ic_txt.
     */
    private void setFileImg(String fileName) {
        Drawable drawable;
        FileManager fileManager = FileManager.getInstance();
        String fileFormat = FileUtil.getFileFormat(fileName);
        FileInfo.MimeType mimeType = fileManager.getMimeType(fileFormat);
        if (mimeType != null) {
            Integer drawableId = fileManager.getMimeDrawable(mimeType);
            if (drawableId == null) {
                drawableId = 0;
            }
            drawable = ContextCompat.getDrawable(getContext(), drawableId);
        } else {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_txt);
        }
        if (drawable != null) {
            // Bounds are set to the drawable's minimum size so it has a size wherever it is drawn
            // without bounds of its own.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.setVariable(BR.icon, drawable);
        }
    }
}
