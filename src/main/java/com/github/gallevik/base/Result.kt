/*
 * The out variance lets Error, a Result<Nothing>, stand in for any Result<R>.
 */
package com.github.gallevik.base

/**
 * The outcome of a call that can fail. Not kotlin.Result: callers import this one.
 */
sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val exception: Exception) : Result<Nothing>()
}
