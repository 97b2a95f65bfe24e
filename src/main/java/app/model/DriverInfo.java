/*
 * Holds a driver profile: an id, name and contact strings, membership and driving status values,
 * license and insurance details, two feature flags and an active checklist call id. The main
 * constructor builds it once and rejects null for most reference fields; getters read the values
 * back. equals, hashCode and toString each cover all fifteen fields in constructor parameter
 * order. The mask constructor supplies defaults only for insurance and isTmapIdLinked.
 */
package app.model;

import com.cyrifen.drive.driver.data.domain.Insurance;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DriverInfo {
  public static final int $stable = 8;
  private final MembershipStatus serviceStatus;
  private final DrivingPhase businessStatus;
  private final String name;
  private final long driverId;
  private final String phoneNumber;
  private final String licenseNumber;
  private final String licenseType;
  private final Insurance insurance;
  private final SharedInsurance sharedInsurance;
  private final String insuranceMainTitle;
  private final ApprovalStatus insuranceStatus;

  public final DrivingPhase getBusinessStatus() {
    return this.businessStatus;
  }

  public final String getEmergencyContact() {
    return this.emergencyContact;
  }

  public final long getActiveChecklistCallId() {
    return this.activeChecklistCallId;
  }

  private final boolean isTmapIdLinked;
  private final boolean driveTransmissionManualOptionEnable;

  private String emergencyContact;
  private final long activeChecklistCallId;

  /**
   * licenseType, insurance and insuranceStatus are the reference parameters without an Intrinsics.checkNotNullParameter call.
   * They are also the only fields hashCode checks for null; serviceStatus, sharedInsurance and the
   * other checked fields are dereferenced there directly.
   */
  public DriverInfo(long driverId, MembershipStatus serviceStatus, DrivingPhase businessStatus, String name, String phoneNumber, String licenseNumber, String licenseType, Insurance insurance, String emergencyContact, boolean driveTransmissionManualOptionEnable, boolean isTmapIdLinked, SharedInsurance sharedInsurance, String insuranceMainTitle, long activeChecklistCallId, ApprovalStatus insuranceStatus) {
    super();
    // Null checks run in this fixed order before any assignment. The first null among these eight
    // parameters is the one named in the thrown exception.
    Intrinsics.checkNotNullParameter(serviceStatus, "serviceStatus");
    Intrinsics.checkNotNullParameter(businessStatus, "businessStatus");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
    Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
    Intrinsics.checkNotNullParameter(emergencyContact, "emergencyContact");
    Intrinsics.checkNotNullParameter(sharedInsurance, "sharedInsurance");
    Intrinsics.checkNotNullParameter(insuranceMainTitle, "insuranceMainTitle");
    this.driverId = driverId;
    this.serviceStatus = serviceStatus;
    this.businessStatus = businessStatus;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.licenseNumber = licenseNumber;
    this.licenseType = licenseType;
    this.insurance = insurance;
    this.emergencyContact = emergencyContact;
    this.driveTransmissionManualOptionEnable = driveTransmissionManualOptionEnable;
    this.isTmapIdLinked = isTmapIdLinked;
    this.sharedInsurance = sharedInsurance;
    this.insuranceMainTitle = insuranceMainTitle;
    this.activeChecklistCallId = activeChecklistCallId;
    this.insuranceStatus = insuranceStatus;
  }

  public final long getDriverId() {
    return this.driverId;
  }

  public final MembershipStatus getServiceStatus() {
    return this.serviceStatus;
  }

  /**
   * May return null: insurance is not null-checked, and the mask constructor sets it to null under
   * bit 0x80.
   */
  public final Insurance getInsurance() {
    return this.insurance;
  }

  public final boolean getDriveTransmissionManualOptionEnable() {
    return this.driveTransmissionManualOptionEnable;
  }

  public final boolean isTmapIdLinked() {
    return this.isTmapIdLinked;
  }

  public final SharedInsurance getSharedInsurance() {
    return this.sharedInsurance;
  }

  public final String getInsuranceMainTitle() {
    return this.insuranceMainTitle;
  }

  /**
   * May return null, because insuranceStatus is passed through without a null check.
   */
  public final ApprovalStatus getInsuranceStatus() {
    return this.insuranceStatus;
  }

  @Override
  public final boolean equals(Object other) {
    if(this == other) {
      return true;
    }

    if(!(other instanceof DriverInfo)) {
      return false;
    }

    // The primitive driverId is compared first, so instances with different ids return false
    // before any string comparison runs.
    if(this.driverId != ((DriverInfo)other).driverId) {
      return false;
    }

    // serviceStatus, businessStatus and, at the end, insuranceStatus are compared with ==, i.e. by
    // identity, whereas the string and insurance fields use the null-safe Intrinsics.areEqual.
    if(this.serviceStatus != ((DriverInfo)other).serviceStatus) {
      return false;
    }

    if(this.businessStatus != ((DriverInfo)other).businessStatus) {
      return false;
    }

    if(!Intrinsics.areEqual(this.name, ((DriverInfo)other).name)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.phoneNumber, ((DriverInfo)other).phoneNumber)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.licenseNumber, ((DriverInfo)other).licenseNumber)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.licenseType, ((DriverInfo)other).licenseType)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.insurance, ((DriverInfo)other).insurance)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.emergencyContact, ((DriverInfo)other).emergencyContact)) {
      return false;
    }

    if(this.driveTransmissionManualOptionEnable != ((DriverInfo)other).driveTransmissionManualOptionEnable) {
      return false;
    }

    if(this.isTmapIdLinked != ((DriverInfo)other).isTmapIdLinked) {
      return false;
    }

    if(!Intrinsics.areEqual(this.sharedInsurance, ((DriverInfo)other).sharedInsurance)) {
      return false;
    }

    if(!Intrinsics.areEqual(this.insuranceMainTitle, ((DriverInfo)other).insuranceMainTitle)) {
      return false;
    }

    if(this.activeChecklistCallId != ((DriverInfo)other).activeChecklistCallId) {
      return false;
    }

    return this.insuranceStatus == ((DriverInfo)other).insuranceStatus;
  }

  @Override
  public final int hashCode() {
    // Long.hashCode(driverId) is (int)(driverId ^ (driverId >>> 32)). For driverId 7 that gives 7,
    // times 31 is 217, and serviceStatus's hash is then added to 217.
    int hash = Long.hashCode(this.driverId) * 0x1F;
    hash = (this.serviceStatus.hashCode() + hash) * 0x1F;
    hash = ((((this.businessStatus.hashCode() + hash) * 0x1F + this.name.hashCode()) * 0x1F + this.phoneNumber.hashCode()) * 0x1F + this.licenseNumber.hashCode()) * 0x1F;
    hash = (hash + (this.licenseType == null ? 0 : this.licenseType.hashCode())) * 0x1F;
    hash = ((((hash + (this.insurance == null ? 0 : this.insurance.hashCode())) * 0x1F + this.emergencyContact.hashCode()) * 0x1F + Boolean.hashCode(this.driveTransmissionManualOptionEnable)) * 0x1F + Boolean.hashCode(this.isTmapIdLinked)) * 0x1F;
    hash = ((this.sharedInsurance.hashCode() + hash) * 0x1F + this.insuranceMainTitle.hashCode()) * 0x1F;
    // activeChecklistCallId is folded the same way as driverId. insuranceStatus is added last
    // without a further multiply, so it changes only the lowest terms of the result.
    hash = (hash + Long.hashCode(this.activeChecklistCallId)) * 0x1F;
    return hash + (this.insuranceStatus == null ? 0 : this.insuranceStatus.hashCode());
  }

  /**
   * May return null, since licenseType is stored without a null check.
   */
  public final String getLicenseType() {
    return this.licenseType;
  }

  public final String getName() {
    return this.name;
  }

  public final String getPhoneNumber() {
    return this.phoneNumber;
  }

  @Override
  public final String toString() {
    long driverId = this.driverId;
    MembershipStatus serviceStatus = this.serviceStatus;
    DrivingPhase businessStatus = this.businessStatus;
    String name = this.name;
    String phoneNumber = this.phoneNumber;
    String licenseNumber = this.licenseNumber;
    String licenseType = this.licenseType;
    Insurance insurance = this.insurance;
    String emergencyContact = this.emergencyContact;
    boolean driveTransmissionManualOptionEnable = this.driveTransmissionManualOptionEnable;
    boolean isTmapIdLinked = this.isTmapIdLinked;
    SharedInsurance sharedInsurance = this.sharedInsurance;
    String insuranceMainTitle = this.insuranceMainTitle;
    long activeChecklistCallId = this.activeChecklistCallId;
    ApprovalStatus insuranceStatus = this.insuranceStatus;
    // Prints all fifteen fields in constructor parameter order. Null licenseType, insurance or
    // insuranceStatus appear as the text null. The phone number and emergency contact appear as
    // stored, so this string carries contact data wherever it is logged.
    StringBuilder builder = new StringBuilder("DriverInfo(driverId=");
    builder.append(driverId);
    builder.append(", serviceStatus=");
    builder.append(serviceStatus);
    builder.append(", businessStatus=");
    builder.append(businessStatus);
    builder.append(", name=");
    builder.append(name);
    builder.append(", phoneNumber=").append(phoneNumber).append(", licenseNumber=").append(licenseNumber);
    builder.append(", licenseType=");
    builder.append(licenseType);
    builder.append(", insurance=");
    builder.append(insurance);
    builder.append(", emergencyContact=");
    builder.append(emergencyContact);
    builder.append(", driveTransmissionManualOptionEnable=");
    builder.append(driveTransmissionManualOptionEnable);
    builder.append(", isTmapIdLinked=");
    builder.append(isTmapIdLinked);
    builder.append(", sharedInsurance=");
    builder.append(sharedInsurance);
    builder.append(", insuranceMainTitle=");
    builder.append(insuranceMainTitle);
    builder.append(", activeChecklistCallId=");
    builder.append(activeChecklistCallId);
    builder.append(", insuranceStatus=");
    builder.append(insuranceStatus);
    builder.append(")");
    return builder.toString();
  }

  // Default-argument constructor: set bits in mask select the default values.
  public DriverInfo(long driverId, MembershipStatus serviceStatus, DrivingPhase businessStatus, String name, String phoneNumber, String licenseNumber, String licenseType, Insurance insurance, String emergencyContact, boolean driveTransmissionManualOptionEnable, boolean isTmapIdLinked, SharedInsurance sharedInsurance, String insuranceMainTitle, long activeChecklistCallId, ApprovalStatus insuranceStatus, int mask, DefaultConstructorMarker marker) {
    // Bit 0x80 (parameter index 7) makes insurance null, and bit 1024 (index 10) sets
    // isTmapIdLinked to false. Every other argument passes through unchanged, so the constructor's
    // null checks still apply to it. Example: mask 0x480 yields no insurance and isTmapIdLinked
    // false, whatever values were given for those two.
    this(driverId, serviceStatus, businessStatus, name, phoneNumber, licenseNumber, licenseType, (mask & 0x80) != 0 ? null : insurance, emergencyContact, driveTransmissionManualOptionEnable, (mask & 1024) != 0 ? false : isTmapIdLinked, sharedInsurance, insuranceMainTitle, activeChecklistCallId, insuranceStatus);
  }
}
