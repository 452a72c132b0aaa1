/*
 * Adds a Kotlin-lambda form of PermissionUtil.Builder.callBack, which turns the two lambdas into
 * the builder's RequestPermission callbacks through RxJava Action wrappers.
 */
package com.talrator.kotlin.sam

import cn.talrator.utils.permission.PermissionUtil
import io.reactivex.functions.Action
import io.reactivex.internal.functions.Functions

private val onFailureStub: () -> Unit = {}
private val onSuccessStub: () -> Unit = {}

private fun asSuccessAction(onSuccess: () -> Unit): Action = when (onSuccess) {
    // Matches only the default stub object itself, so an omitted callback runs RxJava's empty
    // action instead of an extra wrapper.
    onSuccessStub -> Functions.EMPTY_ACTION
    else -> Action { onSuccess() }
}

private fun asFailureAction(onFailure: () -> Unit): Action = when (onFailure) {
    onFailureStub -> Functions.EMPTY_ACTION
    else -> Action { onFailure() }
}

/**
 * A single trailing lambda binds to onSuccess, and the failure handler then stays a no-op.
 */
fun PermissionUtil.Builder.callBack(onFailure: () -> Unit = onFailureStub,
                                    onSuccess: () -> Unit = onSuccessStub): PermissionUtil.Builder =
        callBack(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() =
                    asSuccessAction(onSuccess).run()

            override fun onRequestPermissionFailure() =
                    asFailureAction(onFailure).run()

        })
