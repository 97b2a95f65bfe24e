/*
 * Keeps the suspended state of TermRepository.fetchNotices, holding only the step label and the
 * last resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class NoticeFetchContinuation extends pi.c_2 {
    int label;
    Object result;
    final TermRepository termRepository;

    public NoticeFetchContinuation(TermRepository termRepository, ni.c_2<? super NoticeFetchContinuation> continuation) {
        super(continuation);
        this.termRepository = termRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchNotices can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return termRepository.fetchNotices(this);
    }
}
