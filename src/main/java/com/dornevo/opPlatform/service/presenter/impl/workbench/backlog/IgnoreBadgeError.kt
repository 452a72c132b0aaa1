package com.dornevo.opPlatform.service.presenter.impl.workbench.backlog

/**
 * Error callback of the badge request; errors are ignored.
 */
internal object IgnoreBadgeError: Function1<Throwable, Unit> {
    /**
     * One shared instance serves every badge request. The throwable is dropped without logging or
     * any change to the screen.
     */
    override fun invoke(it: Throwable) {
    }

}
