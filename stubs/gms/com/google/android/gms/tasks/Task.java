// Stand-in for Google Play services' Task: the finished result (or failure) of a stand-in Play services call.
package com.google.android.gms.tasks;

public abstract class Task<TResult> {
    public abstract <X extends Throwable> TResult getResult(Class<X> exceptionType) throws X;
}
