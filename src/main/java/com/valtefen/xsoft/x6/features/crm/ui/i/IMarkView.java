package com.valtefen.xsoft.x6.features.crm.ui.i;

import com.android.common.mvp.IBaseView;

import java.util.List;

/*项目标记*/
public interface IMarkView extends IBaseView {
    /**
     * The mark flag, tip and list all come together in one callback.
     */
    void handlerGetMarkResult(boolean mark, String tip, List<String> result);

    void handlerMarkSuccess(String response);

    void handlerMarkFailed(String tip);
}
