/*
 * Checks that BelriTiaMapper.toCallList turns a live call list into waiting BelriTia tickets, and
 * that such a ticket survives a Parcel round trip. One CallDto built from two place helpers is
 * wrapped in a single-item LiveCallDtoWithAlliance. The test takes the first entry of the
 * resulting CallListInfo, casts it to BelriTia, and checks its id, phase, distances, departure,
 * fare, tag and buyer.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.driver2.CallDto;
import app.driver2.CallTag;
import app.driver2.Geo;
import app.driver2.LiveCallDtoWithAlliance;
import app.driver2.Place;
import app.driver2.SimpleAddress;
import app.dto.PaymentMethod;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BelriTiaMapperTest {
    /**
     * Builds a place whose full address is "Seoul Jung-gu " followed by lower, so each place is
     * told apart by that suffix alone.
     */
    private static Place place(String lower) {
        SimpleAddress jibun = new SimpleAddress("Seoul", "Jung-gu", lower, "1-2", "front", "Seoul Jung-gu " + lower);
        return new Place(jibun, new Geo(37.5f, 127.0f), false, jibun, null, null, null);
    }

    @Test
    public void callListBecomesWaitingTickets() {
        // The distance 1234.0 is read as metres: the ticket reports 1.234 as its distance to
        // departure and 1.2, one decimal, in kilometres. The second place, Myeong-dong, is the one
        // that becomes the departure.
        CallDto dto = new CallDto(7L, null, "TMAP", "Myeong-dong", 1234.0, 5.0, place("Euljiro"),
                null, PaymentMethod.CASH, 15, place("Myeong-dong"), AssignMode.AUTO, false, false, null,
                null, null, null, null, null, AccountType2.NORMAL, DriverType.DRIVER, null, 25000, 20000);
        CallListInfo info = BelriTiaMapper.toCallList(new LiveCallDtoWithAlliance(
                Collections.singletonList(dto), 1, 10, null, null, null, null, null));

        // A list mapped this way is expected not to ask for reverse geocoding.
        assertFalse(info.getRequestReverseGeo());
        BelriTia ticket = (BelriTia) info.getCallList().get(0);
        assertEquals(7L, ticket.getId());
        // Calls from the list come out in the CALLING phase.
        assertSame(CallModels.CallPhase.CALLING, ticket.getPhase());
        BelriTia.Information call = ticket.getCallInfo();
        assertEquals(1.234, call.getDistanceToDeparture(), 1e-9);
        assertEquals(1.2, call.getKmToDeparture(), 1e-9);
        assertEquals("Seoul Jung-gu Myeong-dong", call.getDeparture().getAddressInfo().getFullAddress());
        // As with accepted calls, the first of the two trailing numbers, 25000, becomes the fare,
        // shown as 25,000.
        assertEquals("25,000", call.getPaymentInfo().getFareValue());
        assertSame(CallTag.NONE, call.getCallTag());
        assertSame(CallSource.TMAP, call.getBuyer());

        // The ticket screen receives it as a fragment argument.
        Parcel parcel = Parcel.obtain();
        ticket.writeToParcel(parcel, 0);
        // Rewinds the parcel so reading starts at the first written value. Without it
        // createFromParcel would begin after the written data.
        parcel.setDataPosition(0);
        // Equality after the round trip holds only if the creator reads back every field
        // writeToParcel wrote, in the same order.
        assertEquals(ticket, BelriTia.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
