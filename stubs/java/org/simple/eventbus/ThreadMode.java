// Stand-in for the AndroidEventBus library (org.simple.eventbus): the thread a subscriber is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the main thread. */
    MAIN,
    /** On the thread that posts. */
    POST,
    /** On a background thread. */
    ASYNC
}
