/*
 * Binds an account page showing the driver's name, phone, id, license, insurance state, header
 * text and bank account, and routes nine click sources to events and requests on a HomeViewModel.
 * executeBindings reads four LiveData fields (header, loading, driver info, error), registered as
 * local fields 0 to 3, and updates only the views whose dirty bits are set. invalidateAll sets bit
 * 0x20, which is part of every mask and is the only bit that installs the click listeners. Each
 * click reaches _internalCallbackOnClick with the number its ClickHandler was built with, and a
 * case acts only when a view model is set.
 */
package app.databinding;

import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.data.domain.DriverAccount;
import com.cyrifen.drive.driver.data.domain.Insurance;

import app.account.HomeViewModel;
import app.account.ServiceCheckCoroutine;
import app.binding.BindingAdapters;
import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.model.DriverInfo;
import app.model.SharedInsurance;
import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MyPageBinding extends MultiTextBinding implements ClickCallback {

	/**
	 * Gives the two views that have ids but no binding expressions slots 18 and 19 in the array
	 * returned by mapBindings.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();

	@NonNull
	public final ImageView arrowImage;
	@NonNull
	public final ImageView badgeImage;
	@NonNull
	public final LinearLayout cardInsurance;
	@NonNull
	public final LinearLayout cardLicense;
	@NonNull
	public final LinearLayout cardMember;
	@NonNull
	public final LinearLayout cardRefund;
	@NonNull
	public final ImageView iconImage;
	@NonNull
	public final LinearLayout memberRow;
	@NonNull
	public final AppCompatButton registerButton;

	@Nullable
	public final ClickHandler onAccountClick;
	@Nullable
	public final ClickHandler onCallClick;
	@Nullable
	public final ClickHandler onInsuranceClick;
	@Nullable
	public final ClickHandler onLicenseClick;
	@Nullable
	public final ClickHandler onProfileClick;
	@Nullable
	public final ClickHandler onRefundClick;
	@Nullable
	public final ClickHandler onRegisterClick;
	@Nullable
	public final ClickHandler onSettingsClick;
	@Nullable
	public final ClickHandler onWithdrawClick;
	/**
	 * Bits: 0x1 header, 0x2 loading, 0x4 driver info, 0x8 error LiveData, 0x10 a new view model,
	 * 0x20 a full invalidation.
	 */
	public long dirtyFlags = -1;

	static {
		viewIdMap.put(R.id.title_layout, 18);
		viewIdMap.put(R.id.member_number_title, 19);
	}

	public MyPageBinding(@Nullable View root) {
		// Maps twenty slots first, so that the private constructor can hand the array straight to
		// the superclass constructor.
		this(root, ViewDataBinding.mapBindings(null, root, 20, null, viewIdMap));
	}

	private MyPageBinding(View root, Object[] viewMap) {
		// Eight slots go to the superclass constructor; the fields it defines, such as titleText,
		// subtitleText, labelText and valueText, are then tagged below.
		super(null, root, (TextView) viewMap[16], (AppCompatButton) viewMap[13], (TextView) viewMap[10],
				(TextView) viewMap[7], (TextView) viewMap[12], (TextView) viewMap[3], (TextView) viewMap[4],
				(TextView) viewMap[2]);
		TextView memberNumberTitle = (TextView) viewMap[19];
		RelativeLayout titleLayout = (RelativeLayout) viewMap[18];
		titleText.setTag(null);
		((AppCompatButton) includedBinding).setTag(null);
		subtitleText.setTag(null);
		labelText.setTag(null);
		((ConstraintLayout) viewMap[0]).setTag(null);
		iconImage = (ImageView) viewMap[1];
		iconImage.setTag(null);
		arrowImage = (ImageView) viewMap[11];
		arrowImage.setTag(null);
		cardLicense = (LinearLayout) viewMap[14];
		cardLicense.setTag(null);
		cardInsurance = (LinearLayout) viewMap[15];
		cardInsurance.setTag(null);
		cardRefund = (LinearLayout) viewMap[17];
		cardRefund.setTag(null);
		cardMember = (LinearLayout) viewMap[5];
		cardMember.setTag(null);
		badgeImage = (ImageView) viewMap[6];
		badgeImage.setTag(null);
		registerButton = (AppCompatButton) viewMap[8];
		registerButton.setTag(null);
		memberRow = (LinearLayout) viewMap[9];
		memberRow.setTag(null);
		valueText.setTag(null);
		footerText.setTag(null);
		extraText.setTag(null);
		noteText.setTag(null);
		setRootTag(root);
		// Each handler carries the case number in _internalCallbackOnClick that it triggers;
		// executeBindings attaches the handlers to their views under bit 0x20.
		onProfileClick = new ClickHandler(this, 0x1);
		onRefundClick = new ClickHandler(this, 0x9);
		onLicenseClick = new ClickHandler(this, 0x7);
		onSettingsClick = new ClickHandler(this, 0x5);
		onRegisterClick = new ClickHandler(this, 0x4);
		onWithdrawClick = new ClickHandler(this, 0x2);
		onInsuranceClick = new ClickHandler(this, 0x8);
		onCallClick = new ClickHandler(this, 0x6);
		onAccountClick = new ClickHandler(this, 0x3);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public void _internalCallbackOnClick(int sourceId, View clickObject) {
		Unit unit = Unit.INSTANCE;

		// Cases by view: 1 icon image, 2 note text, 3 member card, 4 register button, 5 member
		// row, 6 included button, 7 license card, 8 insurance card, 9 refund card.
		switch (sourceId) {
			case 1: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					itemModel.profileClickEvent.setValue(unit);
				}
				break;
			}
			case 2: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					// 800ms 이내 간격으로 10번 연속 탭하면 이벤트 발생
					if (++itemModel.tapCount == 10) {
						itemModel.multiTapEvent.setValue(unit);
						itemModel.tapCount = 0;
						itemModel.lastTapTime = 0L;
						return;
					}
					if (itemModel.lastTapTime != 0L && SystemClock.uptimeMillis() - itemModel.lastTapTime > 800L) {
						itemModel.tapCount = 0;
					}
					itemModel.lastTapTime = SystemClock.uptimeMillis();
					return;
				}
				break;
			}
			case 3: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					// Cases 3 and 4 pass launchRequest a lambda that builds a
					// ServiceCheckCoroutine for this view model and runs the profile or license
					// check with the continuation it is given.
					itemModel.launchRequest(continuation -> new ServiceCheckCoroutine(itemModel).checkProfile(continuation));
					return;
				}
				break;
			}
			case 4: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					itemModel.launchRequest(continuation -> new ServiceCheckCoroutine(itemModel).checkLicense(continuation));
					return;
				}
				break;
			}
			case 5: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					androidx.lifecycle.ModeLiveData insuranceInfoEvent = itemModel.insuranceInfoEvent;
					DriverInfo driverInfo = (DriverInfo) itemModel.errorLiveData.getValue();
					// The info event fires when the driver has their own insurance or a shared
					// insurance with a title; the click event below fires in either case, even
					// when no driver info is loaded.
					if (driverInfo != null && driverInfo.getInsurance() != null) {
						insuranceInfoEvent.setValue(unit);
					} else if (driverInfo != null) {
						SharedInsurance sharedInsurance = driverInfo.getSharedInsurance();
						if (sharedInsurance != null && sharedInsurance.getTitle() != null) {
							insuranceInfoEvent.setValue(unit);
						}
					}
					itemModel.insuranceClickEvent.setValue(unit);
					return;
				}
				break;
			}
			case 6: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					androidx.lifecycle.ModeLiveData driverIdEvent = itemModel.driverIdEvent;
					DriverInfo driverInfo = (DriverInfo) itemModel.errorLiveData.getValue();
					String driverId;
					// With no driver info the event carries an empty string; a loaded driver with
					// id 0 sends "0".
					if (driverInfo == null || (driverId = String.valueOf(driverInfo.getDriverId())) == null) {
						driverId = "";
					}
					driverIdEvent.setValue(driverId);
					return;
				}
				break;
			}
			case 7: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					itemModel.licenseClickEvent.setValue(unit);
					return;
				}
				break;
			}
			case 8: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					// isLoadingLiveData turns TRUE when the account load finds none (404); comparing
					// to Boolean.FALSE treats a null value as not registered, which shows the message.
					if (Intrinsics.areEqual(itemModel.isLoadingLiveData.getValue(), Boolean.FALSE)) {
						itemModel.accountClickEvent.setValue(unit);
						return;
					}
					itemModel.messageEvent.setValue(R.string.my_account_do_not_register);
					return;
				}
				break;
			}
			case 9: {
				HomeViewModel itemModel = (HomeViewModel) this.itemModel;
				if (itemModel != null) {
					itemModel.refundClickEvent.setValue(unit);
					return;
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		// The view model is read once per pass; each block below touches only the LiveData whose
		// own bit, 0x10 or 0x20 is set.
		HomeViewModel itemModel = (HomeViewModel) this.itemModel;
		boolean licenseEmpty = false;
		String licenseText = null;
		String headerText;
		DriverAccount account;
		boolean accountEmpty;
		String licenseType;
		long driverId;
		String name;
		boolean hasInsurance;
		boolean hasLicense;
		String phoneNumber;
		if ((dirtyFlags & 0x3fL) != 0L) {
			if ((dirtyFlags & 0x31L) != 0L) {
				androidx.lifecycle.LiveData headerLiveData;
				if (itemModel != null) {
					headerLiveData = itemModel.headerLiveData;
				} else {
					headerLiveData = null;
				}
				// Registering at index 0 ties this LiveData to case 0 of onFieldChange; passing
				// null when no model is set replaces the previous registration.
				updateLiveDataRegistration(0, headerLiveData);
				if (headerLiveData != null) {
					headerText = (String) headerLiveData.getValue();
				} else {
					headerText = null;
				}
			} else {
				headerText = null;
			}
			if ((dirtyFlags & 0x36L) != 0L) {
				androidx.lifecycle.LiveData isLoadingLiveData;
				androidx.lifecycle.LiveData driverInfoLiveData;
				if (itemModel != null) {
					isLoadingLiveData = itemModel.isLoadingLiveData;
					driverInfoLiveData = itemModel.driverInfoLiveData;
				} else {
					isLoadingLiveData = null;
					driverInfoLiveData = null;
				}
				updateLiveDataRegistration(1, isLoadingLiveData);
				updateLiveDataRegistration(2, driverInfoLiveData);
				Boolean isLoading = isLoadingLiveData != null ? (Boolean) isLoadingLiveData.getValue() : null;
				if (driverInfoLiveData != null) {
					account = (DriverAccount) driverInfoLiveData.getValue();
				} else {
					account = null;
				}
				// A null loading value unboxes to false.
				accountEmpty = ViewDataBinding.safeUnbox(isLoading);
			} else {
				accountEmpty = false;
				account = null;
			}
			long licenseFlags = dirtyFlags & 0x38L;
			if (licenseFlags != 0L) {
				androidx.lifecycle.LiveData errorLiveData;
				if (itemModel != null) {
					errorLiveData = itemModel.errorLiveData;
				} else {
					errorLiveData = null;
				}
				updateLiveDataRegistration(3, errorLiveData);
				DriverInfo driverInfo;
				if (errorLiveData != null) {
					driverInfo = (DriverInfo) errorLiveData.getValue();
				} else {
					driverInfo = null;
				}
				Insurance insurance;
				// Without driver info every derived value is cleared, so the id is 0 and the label
				// falls back to the empty-license string.
				if (driverInfo != null) {
					licenseType = driverInfo.getLicenseType();
					driverId = driverInfo.getDriverId();
					name = driverInfo.getName();
					phoneNumber = driverInfo.getPhoneNumber();
					insurance = driverInfo.getInsurance();
				} else {
					insurance = null;
					licenseType = null;
					name = null;
					phoneNumber = null;
					driverId = 0L;
				}
				hasLicense = licenseType != null;
				boolean noLicense;
				if (licenseType == null) {
					noLicense = true;
				} else {
					noLicense = false;
				}
				if (licenseFlags != 0L) {
					dirtyFlags |= noLicense ? 128L : 64L;
				}
				hasInsurance = insurance != null;
				licenseEmpty = noLicense;
			} else {
				hasInsurance = false;
				hasLicense = false;
				licenseType = null;
				name = null;
				phoneNumber = null;
				driverId = 0L;
			}
		} else {
			hasInsurance = false;
			accountEmpty = false;
			hasLicense = false;
			account = null;
			headerText = null;
			licenseType = null;
			name = null;
			phoneNumber = null;
			driverId = 0L;
		}
		long licenseFlags = dirtyFlags & 0x38L;
		if (licenseFlags != 0L) {
			// A driver with no license type shows R.string.my_license_empty; one with a type shows
			// that type unchanged.
			licenseText = licenseEmpty ? labelText.getResources().getString(R.string.my_license_empty) : licenseType;
		}
		if ((dirtyFlags & 0x36L) != 0L) {
			TextView titleText = this.titleText;
			// Nothing is written when the account value is null, so the title keeps its last text.
			// Otherwise a TRUE loading value shows the empty-account string, and anything else
			// shows the bank name and account number.
			if (account != null) {
				titleText.setText(accountEmpty ? titleText.getResources().getString(R.string.my_account_empty)
						: titleText.getResources()
						.getString(R.string.my_account_info_bank_name_account_number, account.getBankName(),
						account.getAccountNumber()));
			}
		}

		// Only a full invalidation reaches this block, so the listeners are installed once after
		// construction and not on each data change.
		if ((dirtyFlags & 0x20L) != 0L) {
			BindingAdapters.setOnSingleClickListener((AppCompatButton) includedBinding, onCallClick, 1000L);
			iconImage.setOnClickListener(onProfileClick);
			cardLicense.setOnClickListener(onLicenseClick);
			cardInsurance.setOnClickListener(onInsuranceClick);
			cardRefund.setOnClickListener(onRefundClick);
			cardMember.setOnClickListener(onAccountClick);
			BindingAdapters.setOnSingleClickListener(registerButton, onRegisterClick, 1000L);
			memberRow.setOnClickListener(onSettingsClick);
			noteText.setOnClickListener(onWithdrawClick);
		}

		if ((dirtyFlags & 0x31L) != 0L) {
			TextViewBindingAdapter.setText(this.subtitleText, headerText);
		}

		if (licenseFlags != 0L) {
			TextViewBindingAdapter.setText(labelText, licenseText);
			arrowImage.setEnabled(hasInsurance);
			badgeImage.setEnabled(hasInsurance);
			// The register button is shown only when a license type exists; the arrow and badge
			// are enabled only when the driver has insurance.
			BindingAdapters.setVisible(registerButton, hasLicense);
			TextView valueText = this.valueText;
			// An id of 0 or below leaves the previous value text in place instead of clearing it.
			if (driverId > 0L) {
				valueText.setText(String.valueOf(driverId));
			}
			TextViewBindingAdapter.setText(footerText, name);
			TextViewBindingAdapter.setText(extraText, phoneNumber);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field ids match the registration indexes 0 to 3 used in executeBindings. Each
		// handler sets its own dirty bit only for fieldId 0 and returns false otherwise.
		switch (localFieldId) {
			case 0:
				return onChangeModelHeaderLiveData((androidx.lifecycle.LiveData) object, fieldId);
			case 1:
				return onChangeModelIsLoadingLiveData((androidx.lifecycle.LiveData) object, fieldId);
			case 2:
				return onChangeModelDriverInfoLiveData((androidx.lifecycle.LiveData) object, fieldId);
			case 3:
				return onChangeModelErrorLiveData((androidx.lifecycle.LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelHeaderLiveData(androidx.lifecycle.LiveData modelHeaderLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelIsLoadingLiveData(androidx.lifecycle.LiveData modelIsLoadingLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelDriverInfoLiveData(androidx.lifecycle.LiveData modelDriverInfoLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelErrorLiveData(androidx.lifecycle.LiveData modelErrorLiveData, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch(variableId) {
			// Variable id 19 sets the view model directly and marks bit 0x10, which is in every
			// data mask but not in the listener mask 0x20.
			case 19: {
				this.itemModel = (HomeViewModel) variable;
				synchronized(this) {
					dirtyFlags |= 0x10L;
				}
				notifyPropertyChanged(19);
				super.requestRebind();
				return true;
			}
		}
		return false;
	}
}
