/*
 * Keeps the suspended state of TermRepository.fetchTerms, holding only the step label and the last
 * resumed result.
 */
package com.cyrifen.drive.driver.data.repository;

public final class TermFetchContinuation extends pi.c_2 {
    int label;
    Object result;
    final TermRepository termRepository;

    public TermFetchContinuation(TermRepository termRepository, ni.c_2<? super TermFetchContinuation> continuation) {
        super(continuation);
        this.termRepository = termRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so fetchTerms can tell a resumption from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return termRepository.fetchTerms(this);
    }
}
