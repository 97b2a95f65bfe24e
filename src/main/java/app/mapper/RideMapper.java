/*
 * Maps an AcceptedCallDto to an AcceptedBelriTia. Everything except id, phase, status and accept
 * source is read from getCallInfo, which must be non-null, and goes into one CallInformation.
 * Start and end go through LocationMapper, payment values into PaymentInfo and the optional fare
 * DTO into a CallFareInfo. The service type and call type decide the AccountType.
 */
package app.mapper;


import java.util.List;

import kotlin.Lazy;

import app.driver2.CallAdditionalInfo;
import app.driver2.CallCompany;
import app.driver2.CallFareInfoDto;
import app.driver2.CardType;
import app.dto.AcceptedCallDto;
import app.dto.CashLaterSaveOption;
import app.dto.PaymentMethod;
import app.model.AcceptedBelriTia;
import app.model.AccountType;
import app.model.AccountType2;
import app.model.AssignMode;
import app.model.CallFareInfo;
import app.model.CallModels;
import app.model.LocationInfo;
import app.model.PaymentInfo;

/**
 * Builds an AcceptedBelriTia from an AcceptedCallDto. Nullable DTO values become fixed defaults,
 * so the ticket never carries null for fare, remark, makerName, bonus points or cash-later option.
 */
public final class RideMapper {
   public static final int $stable = 8;
   /**
    * Created on the first getValue inside toRide and reused for every later call on this instance.
    */
   private final Lazy locationMapper$delegate = kotlin.LazyKt.lazy(LocationMapper::new);
   private final Lazy callFareInfoMapper$delegate = kotlin.LazyKt.lazy(CallFareInfoMapper::new);

   public final AcceptedBelriTia toRide(final AcceptedCallDto input) {
      long callId = input.getCallId();
      CallModels.CallPhase callPhase = input.getCallPhase();
      CallModels.CallStatus callStatus = input.getCallStatus();
      CardType acceptFrom = input.getAcceptFrom();
      // A null accept source becomes CARD.
      if (acceptFrom == null) {
         acceptFrom = CardType.CARD;
      }

      // The DTO's start and end, along with their geo and jibun values, are dereferenced without
      // checks, so they must be non-null.
      LocationInfo start = ((LocationMapper)this.locationMapper$delegate.getValue()).toLocation(input.getCallInfo().getStart());
      LocationInfo end = ((LocationMapper)this.locationMapper$delegate.getValue()).toLocation(input.getCallInfo().getEnd());
      Integer fareValue = input.getCallInfo().getDriverGrossIncome();
      int defaultValue = 0;
      int fare;
      if (fareValue != null) {
         fare = fareValue;
      } else {
         fare = 0;
      }

      // Transmission is passed on with no default, so it may stay null here.
      AssignMode assignMode = input.getCallInfo().getTransmission();
      // The locals are filled by getter: departure holds the car type and destination holds the
      // maker name, and both are passed by position.
      String departure = input.getCallInfo().getCarType();
      String carNumber = input.getCallInfo().getCarNumber();
      String destination = input.getCallInfo().getMakerName();
      String carName = input.getCallInfo().getCarName();
      String passengerMdn = input.getCallInfo().getPassengerMdn();
      // remark holds the call passenger MDN, or "" when that is null.
      String remark = input.getCallInfo().getCallPassengerMdn();
      if (remark == null) {
         remark = "";
      }

      // The payment amount reads the same gross income as fare, so both are 0 when it is null.
      Integer paymentValue = input.getCallInfo().getDriverGrossIncome();
      int paymentAmount;
      if (paymentValue != null) {
         paymentAmount = paymentValue;
      } else {
         paymentAmount = 0;
      }

      // bonusPoints is filled from the driver cash to receive and becomes the fifth PaymentInfo
      // argument, while the DTO's bonus point is passed as the fourth.
      Integer bonusPointValue = input.getCallInfo().getDriverCashToReceive();
      int bonusPoints = defaultValue;
      if (bonusPointValue != null) {
         bonusPoints = bonusPointValue;
      }

      PaymentMethod paymentMethod = input.getCallInfo().getPaymentType();
      CashLaterSaveOption cashLaterSaveOption = input.getCallInfo().getPaymentSubType();
      if (cashLaterSaveOption == null) {
         cashLaterSaveOption = CashLaterSaveOption.NONE;
      }

      PaymentInfo paymentInfo = new PaymentInfo(
         paymentAmount, paymentMethod, cashLaterSaveOption, input.getCallInfo().getBonusPoint(), bonusPoints
      );
      CallFareInfoDto callFareInfoDto = input.getCallInfo().getCallFareInfoDto();
      CallFareInfo callFareInfo;
      if (callFareInfoDto != null) {
         // The fare mapper is only resolved here; the conversion itself is done inline.
         this.callFareInfoMapper$delegate.getValue();
         // Each value is read by getter and defaults to 0 when null; for example, a null total fee
         // gives a tollFare of 0. The sixth value is a Long that defaults to 0L.
         Integer baseFare = callFareInfoDto.getCallFare();
         Integer additionalFare = callFareInfoDto.getBrokerageFee();
         Integer discountFare = callFareInfoDto.getDriverEmploymentInsuranceFee();
         Integer tollFare = callFareInfoDto.getTotalFee();
         Integer totalFare = callFareInfoDto.getDriverProfit();
         Long updatedAt = callFareInfoDto.getWithholdingTax();
         callFareInfo = new CallFareInfo(
            baseFare != null ? baseFare : 0,
            additionalFare != null ? additionalFare : 0,
            discountFare != null ? discountFare : 0,
            tollFare != null ? tollFare : 0,
            totalFare != null ? totalFare : 0,
            updatedAt != null ? updatedAt : 0L
         );
      } else {
         // Without a fare DTO the fare info stays null.
         callFareInfo = null;
      }

      boolean active = input.getCallInfo().isBonusCall();
      CallAdditionalInfo callAdditionalInfo = input.getCallInfo().getCallAdditionalInfo();
      CallCompany callCompany = input.getCallInfo().getCallCompany();
      // makerName holds the insourcing cancel time limit text, or "" when that is null.
      String makerName = input.getCallInfo().getInsourcingCancelTimeLimit();
      if (makerName == null) {
         makerName = "";
      }

      List waypoints = input.getCallInfo().getViaElementList();
      String accountTypeName = input.getCallInfo().getCallType();
      AccountType accountType;
      // A BUSINESS service type wins over call type, so a BUSINESS call typed INSOURCING still
      // maps to CORPORATE. Otherwise only the exact, case-sensitive string INSOURCING gives
      // INSOURCING, and anything else gives TMAP.
      if (input.getCallInfo().getServiceType() == AccountType2.BUSINESS) {
         accountType = AccountType.CORPORATE;
      } else if (accountTypeName.equals("INSOURCING")) {
         accountType = AccountType.INSOURCING;
      } else {
         accountType = AccountType.TMAP;
      }

      // note carries the external call id without a default.
      String note = input.getCallInfo().getExternalCallId();

      return new AcceptedBelriTia(
         callId,
         callPhase,
         callStatus,
         new AcceptedBelriTia.CallInformation(
            start,
            end,
            fare,
            assignMode,
            departure,
            carNumber,
            destination,
            carName,
            passengerMdn,
            remark,
            accountType,
            paymentInfo,
            callFareInfo,
            active,
            callAdditionalInfo,
            callCompany,
            makerName,
            waypoints,
            note,
            input.getCallInfo().getServiceType(),
            input.getCallInfo().getProductType()
         ),
         acceptFrom
      );
   }
}
