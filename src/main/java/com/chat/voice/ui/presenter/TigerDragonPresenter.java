/*
 * Pages through the dragon-tiger records and loads a rank list for TigerDragonActivity.
 * loadRecords sends the page number to the service, then tells the view whether this was the first
 * page and whether more pages remain. loadRankList makes a single request and forwards its page
 * data to rankList.
 */
package com.chat.voice.ui.presenter;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.ListBean;
import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.RankListResult;
import com.chat.voice.ui.activity.TigerDragonActivity;

public class TigerDragonPresenter extends XPresent<TigerDragonActivity> {

	public void loadRecords(final int page) {
		ApiClient.getService().getAppPageItems("dragonTigerRecord", "1", 0, page, "")
		.compose(XApi.getApiTransformer())
		.compose(XApi.getScheduler())
		.compose(getV().bindToLifecycle())
		.subscribe(new ApiSubscriber() {
				
			@Override
			public void onNext(Object t) {
				onRecordResult((BaseModel<ListDataResult<ListBean>>) t);
			}

			public void onRecordResult(BaseModel<ListDataResult<ListBean>> baseModel) {
				if (baseModel != null && baseModel.data != null) {
					// page == 1 is true only for the first page: loadRecords(1) passes true and
					// loadRecords(2) passes false. hasMore() is read from the reply.
					getV().list(page == 1, baseModel.data.hasMore(), baseModel.data.pageData);
				}
			}
				
			@Override
			protected void onFail(NetError error) {
					
			}

		});
	}

	/**加载龙虎榜*/
	public void loadRankList(){

		// The four arguments are fixed, so every call asks for the same rank page. Only pageData
		// reaches the view, and only while getV() is still present.
		ApiClient.getService().getRankList(10, 1, 0,"")
				.compose(XApi.getApiTransformer())
				.compose(XApi.getScheduler())
				.compose(getV().bindToLifecycle())
				.subscribe(new ApiSubscriber() {

					@Override
					public void onNext(Object t) {
						onRankResult((BaseModel<RankListResult>) t);
					}

					public void onRankResult(BaseModel<RankListResult> baseModel) {
						if (baseModel != null && baseModel.data != null) {
							if(getV()!=null) {
								getV().rankList(baseModel.data.pageData);
							}
						}
					}

					@Override
					protected void onFail(NetError error) {

					}

				});
	}
}
