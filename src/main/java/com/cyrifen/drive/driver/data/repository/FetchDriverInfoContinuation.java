package com.cyrifen.drive.driver.data.repository;

public final class FetchDriverInfoContinuation extends pi.c_2 {
    int label;
    Object result;
    final RemoteDataRepository remoteDataRepository;

    public FetchDriverInfoContinuation(RemoteDataRepository remoteDataRepository, ni.c_2<? super FetchDriverInfoContinuation> continuation) {
        super(continuation);
        this.remoteDataRepository = remoteDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchWithdrawalStatus continues from this object's label
        // and stored result.
        this.label |= Integer.MIN_VALUE;
        return remoteDataRepository.fetchWithdrawalStatus(this);
    }
}
