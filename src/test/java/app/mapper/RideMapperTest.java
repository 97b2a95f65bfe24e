/*
 * Checks that RideMapper turns an accepted-call DTO into an AcceptedBelriTia ticket. The ride
 * helper builds a CallInfoDto whose departure and arrival come from location and maps it with a
 * new RideMapper; only the call type and the service type vary between calls. The test then reads
 * the ticket's source, buyer, departure address, maker, cancel limit and fare. Robolectric
 * supplies the Android classes on a plain Application.
 */
package app.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.driver2.CallAdditionalInfo;
import app.driver2.CallCompany;
import app.driver2.CardType;
import app.dto.AcceptedCallDto;
import app.dto.AddressDto;
import app.dto.CallInfoDto;
import app.dto.CoordinateDto;
import app.dto.LocationInfoDto;
import app.dto.PaymentMethod;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.AccountType2;
import app.model.AssignMode;
import app.model.CallModels;
import app.model.DriverType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RideMapperTest {
    /**
     * Builds a location that uses one address, carrying full as its full address, for both address
     * slots. The coordinate is fixed, so departure and arrival differ only by full.
     */
    private static LocationInfoDto location(String full) {
        AddressDto address = new AddressDto("Seoul", "Jung-gu", "Euljiro", "1-2", "front", full);
        return new LocationInfoDto(false, null, null, address, address, new CoordinateDto(37.5, 127.0), null);
    }

    /**
     * Maps one accepted call with id 9 in phase ACCEPTED_N_MOVING. Every field is fixed except the
     * call type and the service type, the two inputs the buyer assertions vary.
     */
    private static AcceptedBelriTia ride(String callType, AccountType2 serviceType) {
        CallInfoDto info = new CallInfoDto(callType, "sedan", "12가3456", "Hyundai", "Sonata", AssignMode.AUTO,
                "010", null, location("start"), location("end"), PaymentMethod.APP, null, null,
                false, new CallAdditionalInfo("", "", "", Collections.emptyList(), "", null),
                new CallCompany("C1", "Company", "0212345678"), null, Collections.emptyList(), null, null, serviceType, DriverType.DRIVER,
                18000, 15000);
        return new RideMapper().toRide(new AcceptedCallDto(9L, CallModels.CallPhase.ACCEPTED_N_MOVING,
                CallModels.CallStatus.ACCEPTED, info, null));
    }

    @Test
    public void acceptedCallBecomesTicket() {
        AcceptedBelriTia ticket = ride("INSOURCING", AccountType2.NORMAL);
        AcceptedBelriTia.CallInformation info = ticket.getCallInfo();
        assertSame(CardType.CARD, ticket.getAcceptFrom());
        assertSame(AccountType.INSOURCING, info.getBuyer());
        assertEquals("start", info.getDeparture().getAddressInfo().getFullAddress());
        assertEquals("Hyundai", info.getMakerName());
        // For this input, with every additional-info field empty, the insourcing cancel time limit
        // comes back as an empty string.
        assertEquals("", info.getInsourcingCancelTimeLimit());
        // The fare 18000 comes back grouped with a comma as 18,000. It is the first of the two
        // trailing numbers, not 15000, that becomes the fare value.
        assertEquals("18,000", info.getPaymentInfo().getFareValue());
        // The buyer depends on both inputs. An INSOURCING call maps to INSOURCING for a NORMAL
        // service type but to CORPORATE for BUSINESS, and a TMAP call maps to TMAP.
        assertSame(AccountType.CORPORATE, ride("INSOURCING", AccountType2.BUSINESS).getCallInfo().getBuyer());
        assertSame(AccountType.TMAP, ride("TMAP", AccountType2.NORMAL).getCallInfo().getBuyer());
    }
}
