/*
 * Flowable transformers for paged list loading and image compression, plus a helper that routes a
 * loaded page to a list view. The paging transformers turn an empty result into an error,
 * NotFoundDataException for a first or refresh load and NoMoreDataException for a later page, so
 * "nothing to show" arrives on the error path. handleListResult then passes non-empty lists to the
 * refresh or load-more callbacks.
 */
package cn.mivilio.base.utils;

import cn.mivilio.base.net.NoMoreDataException;
import cn.mivilio.base.net.NotFoundDataException;
import cn.mivilio.base.net.PageList;
import cn.mivilio.base.view.ILoadPageListDataView;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.List;

import org.reactivestreams.Publisher;

import top.zibin.luban.Luban;

public class RxUtils {

    /**
     *  处理RxJava分页controller返回结果
     */
    public static <T> FlowableTransformer<PageList<T>, List<T>> handleFlowablePageResult() {
        return new FlowableTransformer<PageList<T>, List<T>>() {
            @Override
            public Publisher<List<T>> apply(Flowable<PageList<T>> upstream) {
                return upstream
                        .flatMap(new Function<PageList<T>, Publisher<List<T>>>() {
                            @Override
                            public Publisher<List<T>> apply(PageList<T> pageList) throws Exception {
                                // Zero total rows is checked first, so it wins over the page test.
                                // Example: rows 0 gives NotFoundDataException; pageNo 3, rows 40
                                // and an empty list gives NoMoreDataException; pageNo 1, rows 40
                                // and an empty list passes through as an empty list.
                                if (pageList.getRows() == 0) {   //如果无数据
                                    return Flowable.error(new NotFoundDataException());
                                } else if (pageList.getPageNo() > 1 && pageList.getList().isEmpty()) {  //没有更多数据
                                    return Flowable.error(new NoMoreDataException());
                                } else {
                                    return Flowable.just(pageList.getList());
                                }
                            }
                        });
            }
        };
    }

    /**
     * 处理分页返回结果，只需要List<T> Controller
     */
    public static <T> FlowableTransformer<List<T>, List<T>> handlePageResult(boolean isRefresh) {
        return new FlowableTransformer<List<T>, List<T>>() {
            @Override
            public Publisher<List<T>> apply(Flowable<List<T>> upstream) {
                return upstream
                        .flatMap(new Function<List<T>, Publisher<List<T>>>() {
                            @Override
                            public Publisher<List<T>> apply(List<T> list) throws Exception {
                                if (list.isEmpty()) {   //如果无数据
                                    // isRefresh is fixed when the transformer is built, so every
                                    // list through one instance gets the same choice of error.
                                    if (isRefresh) {
                                        return Flowable.error(new NotFoundDataException());
                                    } else {
                                        return Flowable.error(new NoMoreDataException());
                                    }
                                } else {
                                    return Flowable.just(list);
                                }
                            }
                        });
            }
        };
    }

    public static <T> void handleListResult(boolean isRefresh, ILoadPageListDataView<T> dataView, List<T> list) {
        if (isRefresh) {  //是刷新
            // In both branches the data reaches the view before the matching complete callback.
            dataView.onRefreshDataToUI(list);
            dataView.onRefreshComplete();
        } else {
            dataView.onLoadMoreDataToUI(list);
            dataView.onLoadComplete();
        }
    }

    public static FlowableTransformer<File, File> compressFile() {
        return new FlowableTransformer<File, File>() {
            @Override
            public Publisher<File> apply(Flowable<File> upstream) {
                return upstream.flatMap(new Function<File, Publisher<File>>() {
                    @Override
                    public Publisher<File> apply(File file) throws Exception {
                        // Compression runs inside flatMap on whatever scheduler this Flowable
                        // uses. Only the first result file is emitted, one output per input; an
                        // empty result makes get(0) throw, which RxJava delivers as onError.
                        List<File> files = Luban.with(AppManager.getApp()).load(file).get();
                        return Flowable.just(files.get(0));
                    }
                });
            }
        };
    }

}
