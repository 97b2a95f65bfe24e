/*
 * Routes one-argument callbacks into static handlers on DesignatedDriverService. The index fixed
 * at construction chooses the handler, and invoke casts the argument to the type that handler
 * expects before passing it in with the stored service. Index 0 and the default take an o_2 and
 * return whatever their handler produces. Indices 1 through 8 take a BelriTia, a CallStatus, Unit
 * values, an AppStatus or a Boolean, and return Unit.
 */
package com.cyrifen.drive.driver.service;

import com.cyrifen.base.BaseApplication;

import app.model.CallModels;
import app.model.BelriTia;

import i3.o_2;

import ji.Unit;

import wi.Function1;

final public class DesignatedDriverServiceHandler implements Function1 {
    public final int index;

    public final DesignatedDriverService service;

    /**
     * id must agree with the argument type the caller will pass; a mismatch, such as index 8 with
     * a non-Boolean, fails as ClassCastException inside invoke.
     */
    public DesignatedDriverServiceHandler(DesignatedDriverService designatedDriverService, int id) {
        this.index = id;

        this.service = designatedDriverService;
    }

    @Override
    public final Object invoke(Object object) {
        int idx = this.index;

        switch (idx) {
            case 0: {
                Object result = DesignatedDriverService.buildForegroundNotification(this.service, (o_2) object);
                return result;
            }

            case 1: {
                Unit result = DesignatedDriverService.onCandidateCall(this.service, (BelriTia) object);
                return result;
            }

            case 2: {
                Unit result = DesignatedDriverService.onAcceptedCallStatusChanged(this.service, (CallModels.CallStatus) object);
                return result;
            }

            case 3: {
                Unit result = DesignatedDriverService.onCallModifiedEvent(this.service, (Unit) object);
                return result;
            }

            case 4: {
                Unit result = DesignatedDriverService.onCallCompleteEvent(this.service, (Unit) object);
                return result;
            }

            case 5: {
                Unit result = DesignatedDriverService.onReallocateCallEvent(this.service, (Unit) object);
                return result;
            }

            case 6: {
                Unit result = DesignatedDriverService.onAppStatusChanged(this.service, (BaseApplication.AppStatus) object);
                return result;
            }

            case 7: {
                Unit result = DesignatedDriverService.onBusinessOffEvent(this.service, (Unit) object);
                return result;
            }

            case 8: {
                Unit result = DesignatedDriverService.onLocationUpdateEnabled(this.service, (Boolean) object);
                return result;
            }

            // Every index outside 0 to 8 lands here, so the argument must then be an o_2.
            default: {
                Object result = DesignatedDriverService.configureChannelErrorNotification(this.service, (o_2) object);
                return result;
            }
        }
    }
}
