// Stand-in for UMeng push's (com.umeng.message) tags, a service that is not rebuilt: no push
// service is here, so adding or deleting tags reports failure to the caller's callback.
package com.umeng.message.tag;

import com.umeng.message.common.inter.ITagManager;

public class TagManager implements ITagManager {

    public interface TCallBack {
        void onMessage(boolean success, ITagManager.Result result);
    }

    public void addTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", "没有推送服务"));
    }

    public void deleteTags(TCallBack callBack, String... tags) {
        callBack.onMessage(false, new ITagManager.Result("fail", "没有推送服务"));
    }
}
