package app.compose.text;

import androidx.lifecycle.ViewModelStoreOwner;

import app.calls.BadReviewBottomSheet;
import app.calls.CallListSettingBottomSheet;
import app.calls.CancelConfirmBottomSheet;
import app.calls.DriverBottomSheetFragment;
import app.calls.EmploymentInsuranceBottomSheet;
import app.calls.FailBottomSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the call bottom sheets' view models (ProviderLambda kinds 19 to 28 at
 * their callers): odd kinds return the sheet itself, even kinds the ViewModelStoreOwner of the
 * nested producer they hold. A mismatched target throws ClassCastException. The other kinds of
 * the merged ProviderLambda are library lambdas or unused and stay out of the build.
 */
public final class FragmentOwnerProvider extends Lambda implements Function0 {

	public final int kind;
	public final Object target;

	public FragmentOwnerProvider(int kind, Object target) {
		super(0);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 19:
				return (BadReviewBottomSheet) this.target;
			case 20:
				return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
			case 21:
				return (DriverBottomSheetFragment) this.target;
			case 22:
				return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
			case 23:
				return (CallListSettingBottomSheet) this.target;
			case 24:
				return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
			case 25:
				return (CancelConfirmBottomSheet) this.target;
			case 26:
				return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
			case 27:
				return (EmploymentInsuranceBottomSheet) this.target;
			case 28:
				return (ViewModelStoreOwner) ((FragmentOwnerProvider) this.target).invoke();
			default:
				return (FailBottomSheetFragment) this.target;
		}
	}
}
