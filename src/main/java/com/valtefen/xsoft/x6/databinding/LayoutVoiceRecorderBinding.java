/*
 * Abstract binding for the layout_voice_recorder layout. It exposes the ivRecordAnim ImageView and
 * the tvVoiceRecorderMessage TextView and holds one bindable string, mText. getText reads the
 * field directly, while setText is abstract so a subclass can store the text, mark it changed and
 * rebind. The static inflate and bind overloads all pass this layout's resource id, using
 * DataBindingUtil's default component when none is given.
 */
package com.valtefen.xsoft.x6.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;

public abstract  class LayoutVoiceRecorderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRecordAnim;
    @NonNull
    public final TextView tvVoiceRecorderMessage;

    @Bindable
    protected String mText;

    protected LayoutVoiceRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivRecordAnim
        , TextView tvVoiceRecorderMessage
    ) {
        // A subclass hands over both views after mapping the inflated layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecordAnim = ivRecordAnim;
        this.tvVoiceRecorderMessage = tvVoiceRecorderMessage;
    }

    public String getText() {
        return mText;
    }

    /**
     * Accepts null, and the implementation decides how the text reaches the views.
     */
    public abstract void setText(@Nullable String Text);

    @NonNull
    public static LayoutVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout resource producing a LayoutVoiceRecorderBinding.
        return (LayoutVoiceRecorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice_recorder, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller places the root view.
        return (LayoutVoiceRecorderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_voice_recorder, null, false, component);
    }
    public static LayoutVoiceRecorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutVoiceRecorderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from this layout instead of inflating a new one.
        return (LayoutVoiceRecorderBinding)bind(component, view, R.layout.layout_voice_recorder);
    }
}
