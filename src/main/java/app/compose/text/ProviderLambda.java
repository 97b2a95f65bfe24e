/*
 * Zero-argument supplier whose behaviour is picked by kind. Most kinds return the target cast to a
 * fragment, bottom sheet or annotated string, or ask a nested supplier for a view-model store
 * owner. The rest pack a point into an offset, hash a map, invalidate text or draw nodes, run an
 * on-positioned dispatch inside a trace section, or resolve a preferences file. The target's
 * runtime type must match the kind, or the cast throws ClassCastException. Kinds 3, 11, 13, 20,
 * 22, 24, 26 and 28 chain to another ProviderLambda.
 */
package app.compose.text;

import android.os.Trace;

import androidx.lifecycle.ViewModelStoreOwner;

import app.functions.NodeInvalidator;
import app.functions.SwitchLambda;
import com.cyrifen.drive.driver.ui.registration.status.approved.RegisterApprovalFragment;
import com.cyrifen.drive.driver.ui.registration.status.reject.SolveVoFragment;
import com.cyrifen.drive.driver.ui.registration.status.unavailable.SignUpSuccessFragment;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import base.Unit;

import canvas.DrawNode;
import app.emergencycontact.EmergencyContactFragmentSupplier;
import dispatch.PositionedDispatcher;
import app.booking.call.FragmentStoreProvider;
import home.ActivityOwnerProvider;
import point.PointAccountActivityOwnerProvider;
import app.dispatch.PointAccountFragmentStoreProvider;
import richtext.AnnotatedString;
import app.calls.BadReviewBottomSheet;
import app.calls.CallListSettingBottomSheet;
import app.calls.CancelConfirmBottomSheet;
import app.calls.DriverBottomSheetFragment;
import app.calls.EmploymentInsuranceBottomSheet;
import app.calls.FailBottomSheetFragment;
import text.regex.StringSearch;
import textnodes.AnnotatedTextNode;
import textnodes.SimpleTextNode;
import unit.IntOffset;
import unit.IntPoint;

public final class ProviderLambda extends jvm.Lambda implements functions.Function0 {

	public final int kind;
	public final Object target;

	public ProviderLambda(int kind, Object target) {
		super(0);
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return (AnnotatedString) this.target;
			case 1: {
				IntPoint point = (IntPoint) this.target;
				// x in the high 32 bits, y in the low 32 bits
				long packed = (long) point.x << 32 | point.y & 0xffffffffL;
				// Masking y keeps a negative y from filling the high half with sign bits. For x =
				// 3 and y = -1 the packed value is 0x00000003FFFFFFFF.
				return new IntOffset(packed);
			}
			case 2:
				return (RegisterApprovalFragment) this.target;
			case 3:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 4: {
				// Adds up, over all entries, the value hash XOR 127 times the key hash, so the
				// result does not depend on iteration order; int overflow simply wraps. Array
				// values are hashed by content through Arrays.hashCode, so two maps holding equal
				// arrays give the same total. An empty map gives 0, and every key must be a
				// String.
				int iHashCode = 0;
				for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.target).entrySet()) {
					String str = (String) entry.getKey();
					Object value = entry.getValue();
					iHashCode += ((value instanceof boolean[] ? Arrays.hashCode((boolean[]) value) :
							value instanceof char[] ? Arrays.hashCode((char[]) value) :
									value instanceof byte[] ? Arrays.hashCode((byte[]) value) :
											value instanceof short[] ? Arrays.hashCode((short[]) value) :
													value instanceof int[] ? Arrays.hashCode((int[]) value) :
															value instanceof float[] ? Arrays.hashCode((float[]) value) :
																	value instanceof long[] ? Arrays.hashCode((long[]) value) :
																			value instanceof double[] ? Arrays.hashCode((double[]) value) :
																					value instanceof Object[] ? Arrays.hashCode((Object[]) value) :
																							value.hashCode()) ^ (str.hashCode() * 127));
				}
				return iHashCode;
			}
			case 5: {
				// Clears the substitution, then invalidates semantics, measurement and draw, so
				// the node is re-measured and redrawn without a substitution. Returns TRUE.
				AnnotatedTextNode node = (AnnotatedTextNode) this.target;
				node.substitution = null;
				NodeInvalidator.invalidateSemantics(node);
				NodeInvalidator.invalidateMeasurement(node);
				NodeInvalidator.invalidateDraw(node);
				return Boolean.TRUE;
			}
			case 6: {
				// Same steps as kind 5, applied to the simpler text node type.
				SimpleTextNode node = (SimpleTextNode) this.target;
				node.substitution = null;
				NodeInvalidator.invalidateSemantics(node);
				NodeInvalidator.invalidateMeasurement(node);
				NodeInvalidator.invalidateDraw(node);
				return Boolean.TRUE;
			}
			case 7: {
				// endSection runs in finally, so the trace section is closed even when dispatch
				// throws.
				PositionedDispatcher dispatcher = (PositionedDispatcher) this.target;
				dispatcher.pendingTask = null;
				Trace.beginSection("OnPositionedDispatch");
				try {
					dispatcher.dispatch();
				} finally {
					Trace.endSection();
				}
				return Unit.INSTANCE;
			}
			case 8: {
				// Resolves the file from the nested supplier and requires its extension, the text
				// after the last dot, to be preferences_pb. A name without a dot gives an empty
				// extension and so fails. On success the absolute form of the file is returned.
				File fileInvoke = (File) ((SwitchLambda) this.target).invoke();
				String name = fileInvoke.getName();
				jvm.Intrinsics.checkExpressionNotNull("getName(...)", name);
				if (!StringSearch.substringAfterLast('.', name, "").equals("preferences_pb")) {
					throw new IllegalStateException(("File extension for file: " + fileInvoke + " does not match required extension for Preferences file: preferences_pb").toString());
				}
				File absoluteFile = fileInvoke.getAbsoluteFile();
				jvm.Intrinsics.checkExpressionNotNull("file.absoluteFile", absoluteFile);
				return absoluteFile;
			}
			case 9:
				// Kinds 9 and 15 to 18 get the owner from dedicated supplier types, not from a
				// nested ProviderLambda.
				return (ViewModelStoreOwner) ((EmergencyContactFragmentSupplier) this.target).invoke();
			case 10:
				return (SolveVoFragment) this.target;
			case 11:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 12:
				return (SignUpSuccessFragment) this.target;
			case 13:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 14: {
				DrawNode node = (DrawNode) this.target;
				// Only the draw is invalidated; measurement and semantics are left untouched.
				NodeInvalidator.invalidateDraw(node);
				return Unit.INSTANCE;
			}
			case 15:
				return (ViewModelStoreOwner) ((FragmentStoreProvider) this.target).invoke();
			case 16:
				return (ViewModelStoreOwner) ((ActivityOwnerProvider) this.target).invoke();
			case 17:
				return (ViewModelStoreOwner) ((PointAccountFragmentStoreProvider) this.target).invoke();
			case 18:
				return (ViewModelStoreOwner) ((PointAccountActivityOwnerProvider) this.target).invoke();
			case 19:
				return (BadReviewBottomSheet) this.target;
			case 20:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 21:
				return (DriverBottomSheetFragment) this.target;
			case 22:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 23:
				return (CallListSettingBottomSheet) this.target;
			case 24:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 25:
				return (CancelConfirmBottomSheet) this.target;
			case 26:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			case 27:
				return (EmploymentInsuranceBottomSheet) this.target;
			case 28:
				return (ViewModelStoreOwner) ((ProviderLambda) this.target).invoke();
			default:
				// Every kind above 28 lands here and returns the target as a failure bottom sheet.
				return (FailBottomSheetFragment) this.target;
		}
	}
}
