package com.valtefen.xsoft.x6.features.share.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valtefen.xsoft.x6.R;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.entity.BaseUser;
import com.valtefen.xsoft.x6.entity.User;
import com.valtefen.xsoft.x6.entity.contacts.Contacts;
import com.valtefen.xsoft.x6.features.contacts.ui.ContactsItemDivider;
import com.valtefen.xsoft.x6.features.contacts.ui.fragment.BaseContactsItemFragment;
import com.valtefen.xsoft.x6.features.share.adapter.SearchShareChatItemAdapter;
import com.valtefen.xsoft.x6.features.share.ui.activity.SearchShareChatActivity;
import com.android.common.adapter.BaseRecyclerViewAdapter;

import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SearchShareItemFragment extends BaseContactsItemFragment{


    /**
     * Sets no contact list; the "contact" key holds the group whose members are listed, and "type"
     * selects the list mode for this variant.
     */
    public static SearchShareItemFragment newInstance(Contacts contacts) {
        Bundle args = new Bundle();
        args.putParcelable("contact", contacts);
        args.putInt("type", TYPE_DEFAULT);
        SearchShareItemFragment fragment = new SearchShareItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Search variant: carries only a "type" value and no contact.
     */
    public static SearchShareItemFragment newSearchInstance() {
        Bundle args = new Bundle();
        args.putInt("type", TYPE_SEARCH);
        SearchShareItemFragment fragment = new SearchShareItemFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BaseRecyclerViewAdapter<Contacts, ?> setupAdapter(List<? extends Contacts> data) {
        return new SearchShareChatItemAdapter(getContext(),data);
    }

    @Override
    protected View setupContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_contacts_item_list, container, false);
    }

    @Override
    public void setupView() {
        super.setupView();
        recyclerView.addItemDecoration(new ContactsItemDivider(getContext(), getResources().getDimension(R.dimen.contact_item_line_margin_left)));
    }

    /**
     * Title rows are ignored, and department rows open chat search for that contact. Any other
     * type returns the item to the calling activity as "data" with RESULT_OK.
     */
    @Override
    public void onItemClick(View view, int position, int itemType) {
        Contacts contacts = mAdapter.getItem(position);

        switch (itemType) {
            case SearchShareChatItemAdapter.TYPE_TITLE_VIEW:
                return;
            case SearchShareChatItemAdapter.TYPE_DEPARTMENT_VIEW:
                startActivity(SearchShareChatActivity.newIntent(getContext(), contacts));
                break;
            default:
                User user = DaoHelper.getUserDao().getLoginUser();
                // Picking the logged-in user does nothing: no result is set and the activity stays
                // open. The cast requires every item type other than title and department to be a
                // BaseUser, or it throws ClassCastException.
                if(user.getUid() != ((BaseUser)contacts).getUid()) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (BaseUser)contacts);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
        }
    }
}
