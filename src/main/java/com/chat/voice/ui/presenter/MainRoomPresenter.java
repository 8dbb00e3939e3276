/*
 * Loads the rank board shown on the room tab and caches its page data in shared preferences as
 * JSON under RANK_DATA. It then passes the same page data to the fragment's rankData. Because the
 * cache is written first, a stored copy exists even if rankData throws.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.TopBoardResult;
import com.chat.voice.App;
import com.chat.voice.ui.fragment.MainRoomFragment;

public class MainRoomPresenter extends XPresent<MainRoomFragment> {
    public void loadRankBoard() {
        ApiClient.getService().getAppTopBoard("newTopBoard", "1", 1, 1, "")
                .compose(XApi.<BaseModel<ListDataResult<TopBoardResult>>>getApiTransformer())
                .compose(XApi.<BaseModel<ListDataResult<TopBoardResult>>>getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<ListDataResult<TopBoardResult>>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<ListDataResult<TopBoardResult>> listDataResultBaseModel) {
                        onRankLoaded(listDataResultBaseModel);
                    }

                    public void onRankLoaded(BaseModel<ListDataResult<TopBoardResult>> baseModel) {
                        if (baseModel != null && baseModel.data != null) {
                            // Each successful load replaces the previously cached JSON with Gson's
                            // serialization of pageData, so the cache holds the latest board
                            // fetched.
                            SharedPref.getInstance(getV().getContext()).putString("RANK_DATA", App.getGson().toJson(baseModel.data.pageData));
                            getV().rankData(baseModel.data.pageData);
                        }
                    }
                });
    }
}
