/*
 * Builds the search page's keyword sections from the store API's hot keywords and from a history
 * list persisted through Hawk under "searchList", and maintains that history. getHotSearchKeywords
 * needs a view from takeView and does nothing without one. The history methods read and write Hawk
 * directly and work without a view.
 */
package cn.mivilio.user.presenter;

import cn.mivilio.base.subscriber.LoadViewSubscriber;
import cn.mivilio.user.api.ApiClient;
import cn.mivilio.user.presenter.contract.HotSearchKeywordConstract;

import com.mivilio.domain.store.SearchRecordEntity;
import com.orhanobut.hawk.Hawk;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotSearchKeywordPresenter implements HotSearchKeywordConstract.Presenter {

    /**
     * Upper bound on stored history entries. Once the limit is reached, each new keyword pushes
     * out the last, oldest entry.
     */
    private static final int MAX_COUNT = 15;
    HotSearchKeywordConstract.View mView;

    @Inject
    public HotSearchKeywordPresenter() {
    }

    @Override
    public void getHotSearchKeywords() {
        if (null == mView) {
            return;
        }
        ApiClient.getStoreApi()
                .getHotSearchkeywords()
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .flatMap(remoteResult -> {
                    List<SearchRecordEntity> list = new ArrayList<>();
                    if (null != remoteResult && !remoteResult.isEmpty()) {
                        list.add(new SearchRecordEntity("热门搜索", false, remoteResult));
                    }
                    if (!getLocationSearchList().isEmpty()) {
                        list.add(new SearchRecordEntity("搜索记录", true, getLocationSearchList()));
                    }
                    return Flowable.just(list);
                })
                .subscribe(new LoadViewSubscriber<List<SearchRecordEntity>>(mView) {
                    @Override
                    public void onNext(List<SearchRecordEntity> list) {
                        mView.hotSearchKeywordsSuccess(list);
                    }
                });
    }

    /**
     * Returns a new list holding the stored entries, or an empty list when nothing is stored.
     */
    public List<String> getLocationSearchList() {
        List<String> list = new ArrayList<>();
        if (null != Hawk.get("searchList")) {
            list.addAll((List<String>) Hawk.get("searchList"));
        }
        return list;
    }

    @Override
    public void addLocationSearchRecord(String keyword) {
        List<String> list = Hawk.get("searchList");
        // Duplicates and empty keywords are ignored, so a keyword already stored keeps its
        // position rather than moving to the front.
        if ((null != list && list.contains(keyword)) || keyword.isEmpty()) {
            return;
        }
        if (null == list) {
            list = new ArrayList<>(MAX_COUNT);
            list.add(keyword);
        } else {
            // Newest first: with 15 entries stored, the last one is removed before the keyword
            // goes to index 0, so the size stays 15.
            if (list.size() < MAX_COUNT) {
                list.add(0, keyword);
            } else {
                list.remove(list.size() - 1);
                list.add(0, keyword);
            }
        }
        Hawk.put("searchList", list);
    }

    @Override
    public void cleanLocationSearchRecord() {
        Hawk.delete("searchList");
    }

    @Override
    public void takeView(HotSearchKeywordConstract.View view) {
        mView = view;
    }

    @Override
    public void dropView() {
        mView = null;
    }
}
