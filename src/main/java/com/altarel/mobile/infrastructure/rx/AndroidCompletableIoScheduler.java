package com.altarel.mobile.infrastructure.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Top level scheduler.
 */
public class AndroidCompletableIoScheduler implements CompletableTransformer{

    /**
     * Sets up the Schedulers so calls are subscribed to on a background thread and return to the
     * Main thread.
     *
     * @param upstream the completable to be set up for schedulers.
     */
    @Override
    public Completable apply(Completable upstream){

        // Upstream work is subscribed on the IO pool, and observeOn then delivers completion and
        // errors on the Android main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
