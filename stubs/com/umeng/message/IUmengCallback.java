// Stands in for UMeng push's (com.umeng.message) result callback, which no registry serves.
package com.umeng.message;

public interface IUmengCallback {
    void onSuccess();

    void onFailure(String code, String message);
}
