/*
 * Process-wide registry of RxJava subscriptions keyed by a caller-chosen tag, so a request can be
 * cancelled by its tag. Adding under a tag already in use first disposes the old subscription, so
 * only the latest request per tag stays alive.
 */
package cn.talrator.merchant.library.network;

import com.elvishew.xlog.XLog;

import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

//首先封装一个管理“请求-订阅（RxJava之观察者）”对应关系（便于通知请求发起者返回数据）
//或取消订阅（某些情况下，需要取消不是正常返回的请求订阅，如输入关键字实时查询时）类
public class HttpRequestPool {

    private static volatile HttpRequestPool sInstance;
    private ConcurrentHashMap<String, Disposable> maps;

    private HttpRequestPool() {
        maps = new ConcurrentHashMap<>();

    }

    /**
     * Double-checked locking; the volatile field makes the second null check see a fully built
     * instance.
     */
    public static HttpRequestPool get() {
        if (null == sInstance) {
            synchronized (HttpRequestPool.class) {
                if (null == sInstance) {
                    sInstance = new HttpRequestPool();
                }
            }
        }
        return sInstance;
    }

    /**
     * 把订阅者添加进map
     */
    public void add(String tag, Disposable d) {
        XLog.i("订阅Tag：" + tag);
        Disposable disposable = maps.get(tag);
        // For example, a search box that adds each new query under the same tag cancels the
        // previous query's request here before the new one is stored.
        if (disposable != null) {
            remove(tag);
            XLog.i("======移除重复订阅======");
        }
        maps.put(tag, d);
        XLog.i("当前订阅池数：" + maps.size());
    }

    /**
     * 根据所属类名 取消订阅
     */
    public void remove(String tag) {
        Disposable disposable = maps.get(tag);
        if (null != disposable) {
            dispose(disposable);
            maps.remove(tag);
        }
    }

    /**
     * 全部取消订阅，一般不用
     */

    public void removeAll() {
        Iterator<Map.Entry<String, Disposable>> iterator = maps.entrySet().iterator();
        while (iterator.hasNext()) {
            Disposable disposable = iterator.next().getValue();
            if (null != disposable) {
                dispose(disposable);
                iterator.remove();
            }
        }
        maps.clear();
    }

    /**
     * 取消订阅
     */
    public void dispose(Disposable disposable) {
        // Skipping already-disposed subscriptions makes repeated removal harmless.
        if (!disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
