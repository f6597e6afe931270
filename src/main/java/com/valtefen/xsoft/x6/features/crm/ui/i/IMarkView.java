package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

import java.util.List;

/*项目标记*/
public interface IMarkView extends IBaseView {
    /**
     * The success flag, tip and mark list all come together in one callback.
     */
    void handlerGetMarkResult(boolean success, String tip, List<String> marks);

    void handlerMarkSuccess(String markName);

    void handlerMarkFailed(String tip);
}
