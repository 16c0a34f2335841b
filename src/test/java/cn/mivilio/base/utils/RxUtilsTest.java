/*
 * Checks two Flowable transformers from RxUtils. handleFlowablePageResult unwraps a PageList into
 * its list, and handlePageResult takes a flag marking a first page. An empty list becomes
 * NotFoundDataException or NoMoreDataException.
 */
package cn.mivilio.base.utils;

import cn.mivilio.base.net.NoMoreDataException;
import cn.mivilio.base.net.NotFoundDataException;
import cn.mivilio.base.net.PageList;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Flowable;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * Paging results: an empty first page is "nothing found", an empty later page is "no more".
 */
public class RxUtilsTest {

    /**
     * The TypeToken keeps the String element type, which Gson would otherwise lose to erasure.
     */
    private static Flowable<List<String>> page(String json) {
        PageList<String> page = new Gson().fromJson(json, new TypeToken<PageList<String>>() {
        }.getType());
        return Flowable.just(page).compose(RxUtils.handleFlowablePageResult());
    }

    @Test
    public void pageList() {
        // An empty page 1 means nothing was found; an empty page 2 means no more, even with rows
        // 12; a non-empty page 2 passes its list through.
        page("{\"list\":[],\"pageNo\":1,\"rows\":0}").test().assertError(NotFoundDataException.class);
        page("{\"list\":[],\"pageNo\":2,\"rows\":12}").test().assertError(NoMoreDataException.class);
        page("{\"list\":[\"a\"],\"pageNo\":2,\"rows\":11}").test().assertValue(Collections.singletonList("a"));
    }

    @Test
    public void plainList() {
        List<String> empty = Collections.emptyList();
        // true marks a first page, so empty means not found; false marks a later page, so empty
        // means no more.
        Flowable.just(empty).compose(RxUtils.handlePageResult(true)).test().assertError(NotFoundDataException.class);
        Flowable.just(empty).compose(RxUtils.handlePageResult(false)).test().assertError(NoMoreDataException.class);
        // The explicit type argument pins the transformer to String for this call.
        Flowable.just(Collections.singletonList("a")).compose(RxUtils.<String>handlePageResult(false)).test().assertValueCount(1);
    }
}
