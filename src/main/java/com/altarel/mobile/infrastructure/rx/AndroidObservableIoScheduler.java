package com.altarel.mobile.infrastructure.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Top level scheduler.
 */
public class AndroidObservableIoScheduler<TYPE> implements ObservableTransformer<TYPE, TYPE>{

    /**
     * Sets up the Schedulers so calls are subscribed to on a background thread and return to the
     * Main thread.
     *
     * @param upstream the observable to be set up for schedulers.
     */
    @Override
    public Observable<TYPE> apply(Observable<TYPE> upstream){

        // Subscription and upstream work run on the IO pool, and each item, error and completion
        // is then delivered on the Android main thread.
        return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
