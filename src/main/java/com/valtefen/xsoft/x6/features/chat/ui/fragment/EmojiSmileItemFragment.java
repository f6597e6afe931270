/*
 * Fills the emoji panel with EmojiUtil.getSmileList, 20 items per page in 7-column grids, through
 * the base class's initData hook.
 */
package com.valtefen.xsoft.x6.features.chat.ui.fragment;

import com.valtefen.xsoft.x6.entity.EmojiIcon;
import com.valtefen.xsoft.x6.utils.EmojiUtil;

import java.util.ArrayList;

public class EmojiSmileItemFragment extends EmojiItemFragment {

    private static final String TAG = "EmojiItemFragment";

    @Override
    public void initData() {
        ArrayList<EmojiIcon> data = EmojiUtil.getSmileList();
        ItemAdapter adapter = new ItemAdapter(data, 20, 7);
        setAdapter(adapter);
    }

}
