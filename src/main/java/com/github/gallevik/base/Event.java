/*
 * Makes LiveData values that are consumed once. The handled flag lives in the wrapper, so when
 * several observers, or an observer that subscribes again, see the same Event, only the first read
 * gets the content.
 */
package com.github.gallevik.base;

/**
 * Wraps a value meant to be consumed once, such as an error message posted through LiveData.
 * Written in Java so Kotlin can call getContentIfNotHandledOrReturnNull() and also read it as the
 * property contentIfNotHandledOrReturnNull.
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time, then null.
     */
    public T getContentIfNotHandledOrReturnNull() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
