/*
 * Declares the binding for a selectable team-member row: five bindable values (a user, a styled
 * name, a position text, a checked flag and a click handler) with getters and abstract setters,
 * plus the avatar image view and the CheckedTextView for the name. The static inflate and bind
 * helpers all resolve the list_choice_team_member_item layout through the data binding library.
 * The variants without a component argument pass DataBindingUtil's default component. A concrete
 * subclass supplies the setters and decides which values reach the views.
 */
package com.valtefen.xsoft.x6.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.entity.BaseUser;

public abstract class ListChoiceTeamMemberItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected BaseUser mUser;
    /**
     * SpannableString carries styling spans, so parts of the name can be formatted when it is
     * shown.
     */
    @Bindable
    protected SpannableString mName;
    @Bindable
    protected String mPosition;
    @Bindable
    protected boolean mChecked;
    @Bindable
    protected com.valtefen.xsoft.x6.listener.ClickHandlers mOnClick;

    public BaseUser getUser() {
        return mUser;
    }

    /**
     * The subclass implements this setter; the getter above only returns the last stored value.
     */
    public abstract void setUser(BaseUser user);

    public SpannableString getName() {
        return mName;
    }

    public abstract void setName(SpannableString name);

    public String getPosition() {
        return mPosition;
    }

    public abstract void setPosition(String position);

    public boolean getChecked() {
        return mChecked;
    }

    public abstract void setChecked(boolean checked);

    public com.valtefen.xsoft.x6.listener.ClickHandlers getOnClick() {
        return mOnClick;
    }

    public abstract void setOnClick(com.valtefen.xsoft.x6.listener.ClickHandlers onClick);

    // views
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView avatar;
    @NonNull
    public final android.widget.CheckedTextView tvUsername;

    /**
     * The subclass maps the views from the inflated layout and passes them here; _localFieldCount
     * tells the base class how many observed fields to track.
     */
    protected ListChoiceTeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.facebook.drawee.view.SimpleDraweeView avatar
            , android.widget.CheckedTextView tvUsername
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        // Both view fields are final and set once, so they stay tied to this inflated layout for
        // the binding's lifetime.
        this.tvUsername = tvUsername;
    }

    @NonNull
    public static ListChoiceTeamMemberItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamMemberItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true,
        // and returns its binding cast to this type.
        return (ListChoiceTeamMemberItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_team_member_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListChoiceTeamMemberItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamMemberItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view is inflated standalone, and the
        // caller adds it to a parent.
        return (ListChoiceTeamMemberItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_choice_team_member_item, null, false, bindingComponent);
    }

    @NonNull
    public static ListChoiceTeamMemberItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ListChoiceTeamMemberItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from list_choice_team_member_item; the cast relies on the
        // view coming from that layout.
        return (ListChoiceTeamMemberItemBinding) bind(bindingComponent, view, R.layout.list_choice_team_member_item);
    }
}
