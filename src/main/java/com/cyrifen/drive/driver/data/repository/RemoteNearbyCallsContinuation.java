package com.cyrifen.drive.driver.data.repository;

public final class RemoteNearbyCallsContinuation extends pi.c_2 {
    int I$0;
    int I$1;
    int label;
    Object result;
    final RemoteDataRepository remoteDataRepository;

    public RemoteNearbyCallsContinuation(RemoteDataRepository remoteDataRepository, ni.c_2<? super RemoteNearbyCallsContinuation> continuation) {
        super(continuation);
        this.remoteDataRepository = remoteDataRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so fetchPointHistories continues from this object's label
        // and saved I$ fields.
        this.label |= Integer.MIN_VALUE;
        return remoteDataRepository.fetchPointHistories(0, 0, this);
    }
}
