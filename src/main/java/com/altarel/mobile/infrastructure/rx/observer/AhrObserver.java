package com.altarel.mobile.infrastructure.rx.observer;

import io.reactivex.Observer;

/**
 * Generic Observer class that supplies an empty onComplete in RX.
 */
public abstract class AhrObserver<T> implements Observer<T>{

    /**
     * This is left empty so subclasses only have to implement onSubscribe, onNext and onError.
     */
    @Override
    public void onComplete(){

    }
}
