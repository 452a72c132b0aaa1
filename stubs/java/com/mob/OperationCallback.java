// Stand-in for the MobSDK library (com.mob): the callback of an SDK operation.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
