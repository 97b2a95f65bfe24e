/*
 * Resolves Android data binding objects for this module's layouts. A static table turns each
 * R.layout resource id into a local number from 1 to 119, and getDataBinder uses that number to
 * choose and build a binding class. Before building, the root view's tag must be present and must
 * equal the exact "layout/<name>_0" string for that layout, or an exception is thrown. Numbers 1
 * to 50 go to createBinding and 51 to 119 are handled inline. Most rows call a binding's
 * single-View constructor; the others collect child views with ViewDataBinding.mapBindings,
 * construct the binding from them, mark it dirty, clear the consumed tags, attach it to the root
 * and invalidate it. Layouts absent from the table yield null, and collectDependencies names three
 * further mappers from other packages.
 */
package com.cyrifen.drive.driver;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.AboutMinuteBinding;
import app.databinding.RouteInfoBinding;
import app.databinding.ReviewRatingBinding;
import app.databinding.ReviewListBinding;
import app.databinding.ReviewCompleteBinding;
import app.databinding.ReviewBinding;
import app.databinding.ReviewAskBinding;
import app.databinding.ReportFormBinding;
import app.databinding.ReasonItemBinding;
import app.databinding.FeeDialogBinding;
import app.databinding.CheckBoxItemBinding;
import app.databinding.ArrivalDepartureBinding;
import app.databinding.ActionButtonBinding;
import app.databinding.AnnualIncomeBinding;
import app.databinding.CallInfoBindingImpl;
import app.databinding.CallOptionsBinding;
import app.databinding.BooleanBinding;
import app.databinding.BelriTiaViewBinding;
import app.databinding.CallTypeSelectBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.CashbackPriceBinding;
import app.databinding.CautionBinding;
import app.databinding.CautionBinding2;
import app.databinding.CautionButtonsBinding;
import app.databinding.CautionDialogBinding;
import app.databinding.ChargeBinding;
import app.databinding.CheckoutBinding;
import app.databinding.ComposeBinding;
import app.databinding.ComposeLayoutBinding;
import app.databinding.ContainerBinding;
import app.databinding.ControlPanelBinding;
import app.databinding.DetailPanelBinding;
import app.databinding.DrawerBinding;
import app.databinding.DriveHistoryItemBinding2;
import app.databinding.DurationTransmissionBinding;
import app.databinding.ExpandSortBinding;
import app.databinding.FragmentBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.ScanLicenseBindingImpl;
import app.databinding.GuideStepsBinding;
import app.databinding.RegisterContactBinding;
import app.databinding.InsuranceBinding;
import app.databinding.AuthCodeBinding;
import app.databinding.MembershipWithdrawalBinding;
import app.databinding.CallSheetBinding;
import app.databinding.MyPageBinding;
import app.databinding.MapToggleBinding;
import app.databinding.AccountCertificationBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.NorraRoAccountBinding;
import app.databinding.PointBankInfoBinding;
import app.databinding.PointHistoryBinding2;
import app.databinding.PointInfoBinding;
import app.databinding.PointWithdrawBinding;
import app.databinding.ComposeBinding3;
import app.databinding.InsuranceInfoBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.RejectionListBinding;
import app.databinding.ImageTitleBinding2;
import app.databinding.TermsAgreementBinding;
import app.databinding.InfoItemBinding;
import app.databinding.CallWaitingBinding;
import app.databinding.GuidanceBinding;
import app.databinding.GuideLayoutBinding;
import app.databinding.HiddenSettingListBinding;
import app.databinding.HistoryFragmentBinding;
import app.databinding.StatusTextBinding;
import app.databinding.SingleLayoutBinding;
import app.databinding.CallItemBinding;
import app.databinding.StubBinding;
import app.databinding.CancelReasonItemBinding;
import app.databinding.DriveHistoryItemBinding;
import app.databinding.AuthFormBinding;
import app.databinding.SelectableItemBinding2;
import app.databinding.DividerBinding;
import app.databinding.IconTextBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.PlaceholderBinding2;
import app.databinding.PopupLabelsBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.RejectionItemBinding;
import app.databinding.TermItemBinding;
import app.databinding.TermItemBinding2;
import app.databinding.InsuranceBindingImpl;
import app.databinding.InsuranceGuideBinding;
import app.databinding.ListBinding;
import app.databinding.MarketingPopupBinding;
import app.databinding.PointHistoryBinding;
import app.databinding.NavHostBinding;
import app.databinding.NavHostBinding2;
import app.databinding.MemoGuideBinding;
import app.databinding.MemoViewBinding;
import app.databinding.PermissionGuideBindingImpl;
import app.databinding.PointsInfoBinding;
import app.databinding.ProgressBinding;
import app.databinding.DistanceSeekBarBinding;
import app.databinding.RecyclerBinding;
import app.databinding.SettingBinding;
import app.databinding.SoundSettingBinding;
import app.databinding.SwitchableBinding;
import app.databinding.LabelButtonBinding;
import app.databinding.AppBarBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.AlertDialogBinding;
import app.databinding.MinuteTextBinding2;
import app.databinding.MinuteBindingImpl;
import app.databinding.MinuteInfoBinding;
import app.databinding.MinuteTextBinding3;
import app.databinding.MinuteBinding;
import app.databinding.MinuteTextBinding;
import databinding.ViewEmailInputFieldBinding;
import app.databinding.SearchInputBinding;
import app.databinding.LoadingBarBinding;
import app.databinding.TextInputBinding;
import app.databinding.SearchInputBinding2;
import app.databinding.BankAccountBinding;
import app.databinding.WebPageBinding;
import app.databinding.WebViewBinding2;

/**
 * The mapper keeps no instance state; everything it consults lives in the static layoutIds table,
 * so any instance gives the same answer for the same view and layout id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are this mapper's own numbers 1 to 119, assigned in
   * alphabetical order of layout name. Each value must equal a case label in createBinding or
   * getDataBinder, because that number is the only link between a resource id and its binding
   * class.
   */
  public static final SparseIntArray layoutIds;

  static {
    // The capacity of 119 equals the number of put calls below, so the array never has to grow
    // while the class initializes.
    SparseIntArray axisViews = new SparseIntArray(119);
    // The field is published before the puts, but all of this runs inside the static initializer,
    // so class-initialization locking keeps other threads from seeing a half-filled table through
    // ordinary use of the class.
    layoutIds = axisViews;
    // Insertion order does not matter for lookups: SparseIntArray keeps its keys sorted and
    // binary-searches them. The numbers, not the order of these lines, decide which block and case
    // a layout reaches.
    axisViews.put(R.layout.activity_annual_income, 1);
    axisViews.put(R.layout.activity_call_status, 2);
    axisViews.put(R.layout.activity_call_ticket, 3);
    axisViews.put(R.layout.activity_cancel, 4);
    axisViews.put(R.layout.activity_drive_history, 5);
    axisViews.put(R.layout.activity_hidden_setting, 6);
    axisViews.put(R.layout.activity_home, 7);
    axisViews.put(R.layout.activity_intro, 8);
    axisViews.put(R.layout.activity_map, 9);
    axisViews.put(R.layout.activity_my_info, 10);
    axisViews.put(R.layout.activity_newcomer, 11);
    axisViews.put(R.layout.activity_permission_guide, 12);
    axisViews.put(R.layout.activity_point, 13);
    axisViews.put(R.layout.activity_register_result, 14);
    axisViews.put(R.layout.activity_register_waiting_approval, 15);
    axisViews.put(R.layout.activity_report, 16);
    axisViews.put(R.layout.activity_setting, 17);
    axisViews.put(R.layout.activity_tmobi_web_view, 18);
    axisViews.put(R.layout.activity_web_view, 19);
    axisViews.put(R.layout.bottom_charge_info_layout, 20);
    axisViews.put(R.layout.call_list_setting_bottom_sheet, 21);
    axisViews.put(R.layout.call_location_info, 22);
    axisViews.put(R.layout.call_ticket_map, 23);
    axisViews.put(R.layout.call_ticket_text, 24);
    axisViews.put(R.layout.car_info_layout_corporate_call, 25);
    axisViews.put(R.layout.car_info_layout_open_call, 26);
    axisViews.put(R.layout.car_info_layout_tmap, 27);
    axisViews.put(R.layout.checkout_charge_info_layout, 28);
    axisViews.put(R.layout.dialog_bad_review_bottom_sheet, 29);
    axisViews.put(R.layout.dialog_bottom_sheet, 30);
    axisViews.put(R.layout.dialog_bottom_sheet_license, 31);
    axisViews.put(R.layout.dialog_call_fare_info, 32);
    axisViews.put(R.layout.dialog_cancel_bottom_sheet, 33);
    axisViews.put(R.layout.dialog_fail_bottom_sheet, 34);
    axisViews.put(R.layout.dialog_insurance_agreement_bottom_sheet, 35);
    axisViews.put(R.layout.dialog_license_error_bottom_sheet, 36);
    axisViews.put(R.layout.dialog_marketing, 37);
    axisViews.put(R.layout.dialog_progress, 38);
    axisViews.put(R.layout.dialog_sound_bottom_sheet, 39);
    axisViews.put(R.layout.dialog_tmap_linked_bottom_sheet, 40);
    axisViews.put(R.layout.dialog_withdrawal_restriction_bottom_sheet, 41);
    axisViews.put(R.layout.dialog_work_unavailable_bottom_sheet, 42);
    axisViews.put(R.layout.dialog_year_bottom_sheet, 43);
    axisViews.put(R.layout.duration_transmission_layout, 44);
    axisViews.put(R.layout.employment_insurance_bottom_sheet, 45);
    axisViews.put(R.layout.fragment_bg_recommend_call_ticket, 46);
    axisViews.put(R.layout.fragment_booking, 47);
    axisViews.put(R.layout.fragment_checkout, 48);
    axisViews.put(R.layout.fragment_drive_history_detail, 49);
    // Number 50 is the last one handled by createBinding, because (50 - 1) / 50 = 0.
    axisViews.put(R.layout.fragment_driver_auth, 50);
    // Number 51 opens the second block, because (51 - 1) / 50 = 1, so it is handled by the first
    // inline switch in getDataBinder.
    axisViews.put(R.layout.fragment_driver_license, 51);
    axisViews.put(R.layout.fragment_driver_profile, 52);
    axisViews.put(R.layout.fragment_emergency_contact, 53);
    axisViews.put(R.layout.fragment_insurance, 54);
    axisViews.put(R.layout.fragment_insurance_agreement, 55);
    axisViews.put(R.layout.fragment_login, 56);
    axisViews.put(R.layout.fragment_membership_withdrawal, 57);
    axisViews.put(R.layout.fragment_moving, 58);
    axisViews.put(R.layout.fragment_my_info_main, 59);
    axisViews.put(R.layout.fragment_normal_call_ticket, 60);
    axisViews.put(R.layout.fragment_point_account_authentication, 61);
    axisViews.put(R.layout.fragment_point_account_info, 62);
    axisViews.put(R.layout.fragment_point_charging_account, 63);
    axisViews.put(R.layout.fragment_point_complete, 64);
    axisViews.put(R.layout.fragment_point_history, 65);
    axisViews.put(R.layout.fragment_point_waiting, 66);
    axisViews.put(R.layout.fragment_point_withdraw, 67);
    axisViews.put(R.layout.fragment_recommend_call_ticket, 68);
    axisViews.put(R.layout.fragment_register_approval, 69);
    axisViews.put(R.layout.fragment_register_complete, 70);
    axisViews.put(R.layout.fragment_register_reject, 71);
    axisViews.put(R.layout.fragment_register_waiting_approval, 72);
    axisViews.put(R.layout.fragment_service_term, 73);
    axisViews.put(R.layout.fragment_sign_up_success, 74);
    axisViews.put(R.layout.fragment_waiting, 75);
    // The resource name is spelled hodler here and in the tag string checked by case 76. Both must
    // change together if the layout file is renamed, or the tag test throws.
    axisViews.put(R.layout.hodler_hidden_setting_item, 76);
    axisViews.put(R.layout.holder_bottom_sheet_dialog_item, 77);
    axisViews.put(R.layout.holder_call_footer, 78);
    axisViews.put(R.layout.holder_call_item, 79);
    axisViews.put(R.layout.holder_call_setting_radius_item, 80);
    axisViews.put(R.layout.holder_cancel_footer, 81);
    axisViews.put(R.layout.holder_cancel_item, 82);
    axisViews.put(R.layout.holder_drive_history_item, 83);
    axisViews.put(R.layout.holder_license_item, 84);
    axisViews.put(R.layout.holder_permission_divider, 85);
    axisViews.put(R.layout.holder_permission_item, 86);
    axisViews.put(R.layout.holder_permission_mandatory_string, 87);
    axisViews.put(R.layout.holder_permission_selective_string, 88);
    axisViews.put(R.layout.holder_point_history_item, 89);
    axisViews.put(R.layout.holder_point_list_footer, 90);
    axisViews.put(R.layout.holder_rejection_item, 91);
    axisViews.put(R.layout.holder_review_item, 92);
    axisViews.put(R.layout.holder_setting_term_item, 93);
    axisViews.put(R.layout.holder_term_item, 94);
    axisViews.put(R.layout.layout_review_bad, 95);
    axisViews.put(R.layout.layout_review_good, 96);
    axisViews.put(R.layout.layout_review_main, 97);
    axisViews.put(R.layout.menu_layout, 98);
    axisViews.put(R.layout.open_call_info_bottom_sheet, 99);
    // Number 100 still belongs to the second block, because (100 - 1) / 50 = 1.
    axisViews.put(R.layout.open_call_memo_bottom_sheet, 100);
    // Number 101 opens the third block, because (101 - 1) / 50 = 2.
    axisViews.put(R.layout.recommend_call_setting_bottom_sheet, 101);
    axisViews.put(R.layout.review_bottom_sheet, 102);
    axisViews.put(R.layout.start_end_location_layout, 103);
    axisViews.put(R.layout.view_annual_income_bar, 104);
    axisViews.put(R.layout.view_app_bar, 105);
    axisViews.put(R.layout.view_app_bar_bg_black, 106);
    axisViews.put(R.layout.view_basic_alert_dialog, 107);
    axisViews.put(R.layout.view_call_list_alliance_call, 108);
    axisViews.put(R.layout.view_call_list_bonus_call, 109);
    axisViews.put(R.layout.view_call_list_corporate_call, 110);
    axisViews.put(R.layout.view_call_list_favorite_call, 111);
    axisViews.put(R.layout.view_call_list_honey_call, 112);
    axisViews.put(R.layout.view_call_list_tmap, 113);
    axisViews.put(R.layout.view_email_input_field, 114);
    axisViews.put(R.layout.view_input_field, 115);
    axisViews.put(R.layout.view_loading, 116);
    axisViews.put(R.layout.view_point_input_field, 117);
    axisViews.put(R.layout.view_report_input_field, 118);
    // This is the highest number; (119 - 1) / 50 = 2, so the third block covers 101 to 119 and no
    // fourth block is ever computed.
    axisViews.put(R.layout.virtual_account_info_layout, 119);
  }

  // Creates the bindings for the first block of layouts (1-50)
  public static ViewDataBinding createBinding(Object tag, View view, int layoutId) {
    // Only 1 to 50 have cases here. getDataBinder calls this method only for that range, but the
    // method is public, so any other number falls through to the null return at the end instead of
    // throwing.
    switch(layoutId) {
      // Layouts whose binding class finds its own children are built by handing the root view to a
      // one-argument constructor. The tag test first confirms that the view came from
      // activity_annual_income's processed layout file.
      case 1: {
        // equals is called on the literal, not on tag. A tag of another type therefore fails the
        // test and reaches the throw instead of raising a ClassCastException.
        if ("layout/activity_annual_income_0".equals(tag)) {
          return new AnnualIncomeBinding(view);
        }
        // Intrinsics.stringPlus appends String.valueOf(tag), so the message shows the tag actually
        // received. For example, "Received: layout/activity_cancel_0" means a view inflated from a
        // different layout was passed with this layout's id.
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_annual_income is invalid. Received: ", tag));
      }
      // This layout maps three slots: the ConstraintLayout root at index 0, an included layout's
      // binding at 1 and a FragmentContainerView at 2.
      case 2: {
        if ("layout/activity_call_status_0".equals(tag)) {
          Object includes = NavHostBinding.includes;
          // mapBindings walks the view tree into an array of 3 slots. It uses the includes table
          // to place the included layout's binding and the viewIds table to place views known only
          // by id. The null first argument means no custom DataBindingComponent is applied.
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 3, NavHostBinding.includes, NavHostBinding.viewIds);
          // Slot 1 holds a binding object rather than a View because the includes table places it
          // there. If the included layout changed to one with another binding class, this cast
          // would throw ClassCastException.
          BooleanBinding content = (BooleanBinding) boundViews[1];
          FragmentContainerView container = (FragmentContainerView) boundViews[2];
          // The null component matches the null given to mapBindings. The included binding is
          // handed to the constructor so the parent can reach it.
          NavHostBinding binding = new NavHostBinding(null, view, content);
          // The value -1L sets every bit of the dirty mask, so the first rebind evaluates all
          // binding expressions rather than only the ones marked changed.
          binding.dirtyFlags = -1L;
          // setContainedBinding makes this binding the container of the one held in handler. The
          // included binding's rebind requests then go through its parent rather than being
          // scheduled on their own.
          binding.setContainedBinding(binding.handler);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          // setRootTag stores the binding on the root view under the library's keyed tag, which is
          // how the binding is later found from the view. It does not use the plain tag that was
          // just cleared.
          binding.setRootTag(view);
          // invalidateAll runs after the flags and tags are set, so the first rebind it requests
          // sees the binding in its finished state.
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_call_status is invalid. Received: ", tag));
      }
      // Two slots are mapped here: the ConstraintLayout root at 0 and a FragmentContainerView
      // located by id at 1. The constructor receives 0 in place of a view argument.
      case 3: {
        if ("layout/activity_call_ticket_0".equals(tag)) {
          Object viewsWithIds = BelriTiaViewBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, BelriTiaViewBinding.sViewsWithIds);
          FragmentContainerView container = (FragmentContainerView) boundViews[1];
          BelriTiaViewBinding binding = new BelriTiaViewBinding(null, view, 0);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_call_ticket is invalid. Received: ", tag));
      }
      case 4: {
        if ("layout/activity_cancel_0".equals(tag)) {
          // The single-View constructor is responsible for its own mapBindings call, so nothing
          // else is done here after the tag check.
          return new CancelReasonBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_cancel is invalid. Received: ", tag));
      }
      case 5: {
        if ("layout/activity_drive_history_0".equals(tag)) {
          return new HistoryFragmentBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_drive_history is invalid. Received: ", tag));
      }
      // This has the same two-slot shape as case 3. Here the RecyclerView found through
      // sViewsWithIds in slot 1 is the one child passed to the constructor.
      case 6: {
        if ("layout/activity_hidden_setting_0".equals(tag)) {
          Object viewsWithIds = HiddenSettingListBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, HiddenSettingListBinding.sViewsWithIds);
          RecyclerView list = (RecyclerView) boundViews[1];
          HiddenSettingListBinding binding = new HiddenSettingListBinding(null, view, list);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_hidden_setting is invalid. Received: ", tag));
      }
      // With no include or id tables, mapBindings fills a single slot, the DrawerLayout root
      // itself, so indexing [0] on the returned array is always in range. Its tag is then cleared
      // through the binding's drawerLayout field rather than through the array.
      case 7: {
        if ("layout/activity_home_0".equals(tag)) {
          DrawerLayout drawer = (DrawerLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
          DrawerBinding binding = new DrawerBinding(null, view, drawer);
          binding.dirtyFlags = -1L;
          binding.drawerLayout.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_home is invalid. Received: ", tag));
      }
      // SwitchableBinding is also built by case 55. Here the root is a FrameLayout and the last
      // constructor argument is 0, whereas case 55 uses a ConstraintLayout root and 1.
      case 8: {
        if ("layout/activity_intro_0".equals(tag)) {
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 1, null, null);
          SwitchableBinding binding = new SwitchableBinding(null, view, 0, 0);
          binding.mDirtyFlags = -1L;
          ((FrameLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_intro is invalid. Received: ", tag));
      }
      case 9: {
        if ("layout/activity_map_0".equals(tag)) {
          return new ComposeLayoutBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_map is invalid. Received: ", tag));
      }
      // This is the single-slot pattern of case 7, with a FragmentContainerView as the root.
      case 10: {
        if ("layout/activity_my_info_0".equals(tag)) {
          FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
          FragmentBinding binding = new FragmentBinding(null, view, container);
          binding.mDirtyFlags = -1L;
          binding.fragmentContainer.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_my_info is invalid. Received: ", tag));
      }
      case 11: {
        if ("layout/activity_newcomer_0".equals(tag)) {
          return new NavHostBinding2(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_newcomer is invalid. Received: ", tag));
      }
      case 12: {
        if ("layout/activity_permission_guide_0".equals(tag)) {
          return new PermissionGuideBindingImpl(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_permission_guide is invalid. Received: ", tag));
      }
      // This has the same shape as case 10. Each binding class names its own mask field
      // (dirtyFlags, mDirtyFlags, pendingFlags), and the value written is -1L in every case.
      case 13: {
        if ("layout/activity_point_0".equals(tag)) {
          FragmentContainerView container = (FragmentContainerView) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
          FragmentContainerBinding binding = new FragmentContainerBinding(null, view, container);
          binding.pendingFlags = -1L;
          binding.container.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_point is invalid. Received: ", tag));
      }
      case 14: {
        if ("layout/activity_register_result_0".equals(tag)) {
          return new ContainerBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_register_result is invalid. Received: ", tag));
      }
      // Six slots are mapped: the ConstraintLayout root at 0, two Guidelines at 1 and 2, two
      // TextViews at 3 and 4, and an ImageView at 5. Every index stored in sViewsWithIds must be
      // below 6, or mapBindings writes past the array. Each cast checks the view's type.
      case 15: {
        if ("layout/activity_register_waiting_approval_0".equals(tag)) {
          Object viewsWithIds = GuideLayoutBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, GuideLayoutBinding.sViewsWithIds);
          Guideline guideline = (Guideline) boundViews[2];
          Guideline guideline1 = (Guideline) boundViews[1];
          ImageView imageView = (ImageView) boundViews[5];
          TextView textView = (TextView) boundViews[4];
          TextView textView1 = (TextView) boundViews[3];
          GuideLayoutBinding binding = new GuideLayoutBinding(null, view, 0);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_register_waiting_approval is invalid. Received: ", tag));
      }
      case 16: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportFormBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_report is invalid. Received: ", tag));
      }
      case 17: {
        if ("layout/activity_setting_0".equals(tag)) {
          // Layouts bound through the one-argument constructor can change their child views
          // without touching this class, as long as the tag stays "layout/activity_setting_0".
          return new SettingBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_setting is invalid. Received: ", tag));
      }
      case 18: {
        if ("layout/activity_tmobi_web_view_0".equals(tag)) {
          return new WebViewBinding2(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_tmobi_web_view is invalid. Received: ", tag));
      }
      case 19: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebPageBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for activity_web_view is invalid. Received: ", tag));
      }
      case 20: {
        if ("layout/bottom_charge_info_layout_0".equals(tag)) {
          return new CashbackPriceBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for bottom_charge_info_layout is invalid. Received: ", tag));
      }
      case 21: {
        if ("layout/call_list_setting_bottom_sheet_0".equals(tag)) {
          return new ExpandSortBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for call_list_setting_bottom_sheet is invalid. Received: ", tag));
      }
      case 22: {
        if ("layout/call_location_info_0".equals(tag)) {
          return new DurationTransmissionBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for call_location_info is invalid. Received: ", tag));
      }
      case 23: {
        if ("layout/call_ticket_map_0".equals(tag)) {
          return new DetailPanelBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for call_ticket_map is invalid. Received: ", tag));
      }
      case 24: {
        if ("layout/call_ticket_text_0".equals(tag)) {
          return new ChargeBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for call_ticket_text is invalid. Received: ", tag));
      }
      case 25: {
        if ("layout/car_info_layout_corporate_call_0".equals(tag)) {
          return new CallTypeSelectBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for car_info_layout_corporate_call is invalid. Received: ", tag));
      }
      case 26: {
        if ("layout/car_info_layout_open_call_0".equals(tag)) {
          return new CallOptionsBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for car_info_layout_open_call is invalid. Received: ", tag));
      }
      case 27: {
        if ("layout/car_info_layout_tmap_0".equals(tag)) {
          return new CallInfoBindingImpl(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for car_info_layout_tmap is invalid. Received: ", tag));
      }
      case 28: {
        if ("layout/checkout_charge_info_layout_0".equals(tag)) {
          return new PointsInfoBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for checkout_charge_info_layout is invalid. Received: ", tag));
      }
      case 29: {
        if ("layout/dialog_bad_review_bottom_sheet_0".equals(tag)) {
          return new ReviewCompleteBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bad_review_bottom_sheet is invalid. Received: ", tag));
      }
      // This uses the list pattern of case 6: the root at 0 and a RecyclerView at 1 located
      // through ListBinding's id table. Case 31 repeats it with RecyclerBinding's table.
      case 30: {
        if ("layout/dialog_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = ListBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, ListBinding.sViewsWithIds);
          RecyclerView list = (RecyclerView) boundViews[1];
          ListBinding binding = new ListBinding(null, view, list);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_sheet is invalid. Received: ", tag));
      }
      case 31: {
        if ("layout/dialog_bottom_sheet_license_0".equals(tag)) {
          Object viewsWithIds = RecyclerBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, RecyclerBinding.viewsWithIds);
          RecyclerView list = (RecyclerView) boundViews[1];
          RecyclerBinding binding = new RecyclerBinding(null, view, list);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_bottom_sheet_license is invalid. Received: ", tag));
      }
      case 32: {
        if ("layout/dialog_call_fare_info_0".equals(tag)) {
          return new FeeDialogBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_call_fare_info is invalid. Received: ", tag));
      }
      case 33: {
        if ("layout/dialog_cancel_bottom_sheet_0".equals(tag)) {
          return new CautionDialogBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_cancel_bottom_sheet is invalid. Received: ", tag));
      }
      case 34: {
        if ("layout/dialog_fail_bottom_sheet_0".equals(tag)) {
          return new ActionButtonBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_fail_bottom_sheet is invalid. Received: ", tag));
      }
      case 35: {
        if ("layout/dialog_insurance_agreement_bottom_sheet_0".equals(tag)) {
          return new ReasonItemBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_insurance_agreement_bottom_sheet is invalid. Received: ", tag));
      }
      // Four slots are mapped. The constructor takes the button from slot 3 and the text view from
      // slot 2, while the image view at slot 1 is only cast, which still fails if the view there
      // is not an AppCompatImageView.
      case 36: {
        if ("layout/dialog_license_error_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = CautionBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 4, null, CautionBinding.sViewsWithIds);
          AppCompatButton button = (AppCompatButton) boundViews[3];
          AppCompatImageView imageView = (AppCompatImageView) boundViews[1];
          AppCompatTextView textView = (AppCompatTextView) boundViews[2];
          CautionBinding binding = new CautionBinding(null, view, button, textView);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_license_error_bottom_sheet is invalid. Received: ", tag));
      }
      // Six slots are mapped through MarketingPopupBinding's table. The constructor takes the
      // ImageView and the two buttons from slots 1, 2 and 3, and the other slots are only cast.
      case 37: {
        if ("layout/dialog_marketing_0".equals(tag)) {
          Object viewsWithIds = MarketingPopupBinding.sViewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, MarketingPopupBinding.sViewsWithIds);
          Guideline guideline = (Guideline) boundViews[5];
          ImageView imageView = (ImageView) boundViews[1];
          ConstraintLayout layout = (ConstraintLayout) boundViews[4];
          AppCompatButton button = (AppCompatButton) boundViews[2];
          AppCompatButton button1 = (AppCompatButton) boundViews[3];
          MarketingPopupBinding binding = new MarketingPopupBinding(null, view, imageView, button, button1);
          binding.mDirtyFlags = -1L;
          // The three views handed to the constructor carry layout tags of their own, so each is
          // cleared through the binding's fields, in addition to the root at slot 0.
          binding.iconView.setTag(null);
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.acceptButton.setTag(null);
          binding.declineButton.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_marketing is invalid. Received: ", tag));
      }
      // Six slots are mapped through ProgressBinding's table: text views at 1, 4 and 5, a
      // Guideline at 2 and a ProgressBar at 3.
      case 38: {
        if ("layout/dialog_progress_0".equals(tag)) {
          Object viewsWithIds = ProgressBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, ProgressBinding.viewsWithIds);
          TextView textView = (TextView) boundViews[5];
          TextView textView1 = (TextView) boundViews[4];
          Guideline guideline = (Guideline) boundViews[2];
          TextView textView2 = (TextView) boundViews[1];
          ProgressBar progressBar = (ProgressBar) boundViews[3];
          // The arguments are passed in slot order 5, 4, 1, 3, not ascending. Swapping two
          // TextView arguments would still compile but would bind the wrong views.
          ProgressBinding binding = new ProgressBinding(null, view, textView, textView1, textView2, progressBar);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_progress is invalid. Received: ", tag));
      }
      case 39: {
        if ("layout/dialog_sound_bottom_sheet_0".equals(tag)) {
          return new SoundSettingBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_sound_bottom_sheet is invalid. Received: ", tag));
      }
      case 40: {
        if ("layout/dialog_tmap_linked_bottom_sheet_0".equals(tag)) {
          return new CautionBinding2(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_tmap_linked_bottom_sheet is invalid. Received: ", tag));
      }
      case 41: {
        if ("layout/dialog_withdrawal_restriction_bottom_sheet_0".equals(tag)) {
          return new CautionButtonsBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_withdrawal_restriction_bottom_sheet is invalid. Received: ", tag));
      }
      case 42: {
        if ("layout/dialog_work_unavailable_bottom_sheet_0".equals(tag)) {
          return new InsuranceBindingImpl(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_work_unavailable_bottom_sheet is invalid. Received: ", tag));
      }
      case 43: {
        if ("layout/dialog_year_bottom_sheet_0".equals(tag)) {
          return new ControlPanelBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for dialog_year_bottom_sheet is invalid. Received: ", tag));
      }
      // With no id table, two slots are filled by tag index alone: a LinearLayoutCompat root at 0
      // and a TextView at 1. Both are passed to the constructor, and both have their tags cleared
      // through the binding's fields.
      case 44: {
        if ("layout/duration_transmission_layout_0".equals(tag)) {
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, null);
          LinearLayoutCompat layout = (LinearLayoutCompat) boundViews[0];
          TextView textView = (TextView) boundViews[1];
          AboutMinuteBinding binding = new AboutMinuteBinding(null, view, layout, textView);
          binding.mDirtyFlags = -1L;
          binding.listView.setTag(null);
          binding.titleText.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for duration_transmission_layout is invalid. Received: ", tag));
      }
      case 45: {
        if ("layout/employment_insurance_bottom_sheet_0".equals(tag)) {
          return new InsuranceGuideBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for employment_insurance_bottom_sheet is invalid. Received: ", tag));
      }
      // A LinearLayout root at 0 holds a ComposeView at 1, located through ComposeBinding's table.
      // Case 68 repeats this shape with ComposeBinding3.
      case 46: {
        if ("layout/fragment_bg_recommend_call_ticket_0".equals(tag)) {
          Object viewsWithIds = ComposeBinding.viewsWithIds;
          Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, ComposeBinding.viewsWithIds);
          ComposeView composeView = (ComposeView) boundViews[1];
          ComposeBinding binding = new ComposeBinding(null, view, composeView);
          binding.mDirtyFlags = -1L;
          ((LinearLayout) boundViews[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_bg_recommend_call_ticket is invalid. Received: ", tag));
      }
      case 47: {
        if ("layout/fragment_booking_0".equals(tag)) {
          return new ArrivalDepartureBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_booking is invalid. Received: ", tag));
      }
      case 48: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new CheckoutBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_checkout is invalid. Received: ", tag));
      }
      case 49: {
        if ("layout/fragment_drive_history_detail_0".equals(tag)) {
          return new DriveHistoryItemBinding2(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_drive_history_detail is invalid. Received: ", tag));
      }
      case 50: {
        if ("layout/fragment_driver_auth_0".equals(tag)) {
          return new GuidanceBinding(view);
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_driver_auth is invalid. Received: ", tag));
      }
    }
    // This is reached only when the number matches none of the cases 1 to 50. getDataBinder never
    // passes such a number here, but other callers may.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds below. The data binding runtime also consults the
    // mappers returned here, so a layout that is absent from layoutIds, and for which
    // getDataBinder returns null, may still be bound by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The library's own base adapters mapper comes first, followed by the mappers of the two other
    // packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.cyrifen.base.DataBinderMapperImpl());
    result.add(new com.cyrifen.map.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, and no layout is numbered 0. A result above
    // 0 therefore means the layout is one of this mapper's 119.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be listed, so views of other mappers'
      // layouts never reach the null-tag exception below.
      final Object tag = view.getTag();
      // A null tag means the root was not inflated from a processed layout file, or that a
      // previous binding already cleared the tag. Both cases throw rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50: 1-50, 51-100 and 101-119
      int block = (localizedLayoutId - 1) / 50;
      // For example, 50 gives (50 - 1) / 50 = 0 and goes to createBinding; 51 gives 1; and 101
      // gives 2. Subtracting one keeps 50 and 100 as the last numbers of their blocks rather than
      // the first of the next.
      if(block == 0) {
        return createBinding(tag, view, localizedLayoutId);
      }
      if(block == 1) {
        // This switch holds cases 51 to 100. A number without a case breaks out and reaches the
        // final return null.
        switch(localizedLayoutId) {
          case 51: {
            if ("layout/fragment_driver_license_0".equals(tag)) {
              return new ScanLicenseBindingImpl(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_driver_license is invalid. Received: ", tag));
          }
          case 52: {
            if ("layout/fragment_driver_profile_0".equals(tag)) {
              return new GuideStepsBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_driver_profile is invalid. Received: ", tag));
          }
          case 53: {
            if ("layout/fragment_emergency_contact_0".equals(tag)) {
              return new RegisterContactBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_emergency_contact is invalid. Received: ", tag));
          }
          case 54: {
            if ("layout/fragment_insurance_0".equals(tag)) {
              return new InsuranceBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_insurance is invalid. Received: ", tag));
          }
          // This is SwitchableBinding again, with a ConstraintLayout root and last argument 1. The
          // root cast must match the layout, so the FrameLayout cast of case 8 would fail here.
          case 55: {
            if ("layout/fragment_insurance_agreement_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 1, null, null);
              SwitchableBinding binding = new SwitchableBinding(null, view, 0, 1);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_insurance_agreement is invalid. Received: ", tag));
          }
          case 56: {
            if ("layout/fragment_login_0".equals(tag)) {
              return new AuthCodeBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_login is invalid. Received: ", tag));
          }
          case 57: {
            if ("layout/fragment_membership_withdrawal_0".equals(tag)) {
              return new MembershipWithdrawalBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_membership_withdrawal is invalid. Received: ", tag));
          }
          case 58: {
            if ("layout/fragment_moving_0".equals(tag)) {
              return new CallSheetBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_moving is invalid. Received: ", tag));
          }
          case 59: {
            if ("layout/fragment_my_info_main_0".equals(tag)) {
              return new MyPageBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_my_info_main is invalid. Received: ", tag));
          }
          case 60: {
            if ("layout/fragment_normal_call_ticket_0".equals(tag)) {
              return new MapToggleBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_normal_call_ticket is invalid. Received: ", tag));
          }
          case 61: {
            if ("layout/fragment_point_account_authentication_0".equals(tag)) {
              return new AccountCertificationBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_account_authentication is invalid. Received: ", tag));
          }
          case 62: {
            if ("layout/fragment_point_account_info_0".equals(tag)) {
              return new AccountInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_account_info is invalid. Received: ", tag));
          }
          case 63: {
            if ("layout/fragment_point_charging_account_0".equals(tag)) {
              return new NorraRoAccountBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_charging_account is invalid. Received: ", tag));
          }
          case 64: {
            if ("layout/fragment_point_complete_0".equals(tag)) {
              return new PointBankInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_complete is invalid. Received: ", tag));
          }
          case 65: {
            if ("layout/fragment_point_history_0".equals(tag)) {
              return new PointHistoryBinding2(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_history is invalid. Received: ", tag));
          }
          case 66: {
            if ("layout/fragment_point_waiting_0".equals(tag)) {
              return new PointInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_waiting is invalid. Received: ", tag));
          }
          case 67: {
            if ("layout/fragment_point_withdraw_0".equals(tag)) {
              return new PointWithdrawBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_point_withdraw is invalid. Received: ", tag));
          }
          case 68: {
            if ("layout/fragment_recommend_call_ticket_0".equals(tag)) {
              Object viewsWithIds = ComposeBinding3.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, ComposeBinding3.sViewsWithIds);
              ComposeView composeView = (ComposeView) boundViews[1];
              ComposeBinding3 binding = new ComposeBinding3(null, view, composeView);
              binding.mDirtyFlags = -1L;
              ((LinearLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_recommend_call_ticket is invalid. Received: ", tag));
          }
          case 69: {
            if ("layout/fragment_register_approval_0".equals(tag)) {
              return new InsuranceInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_register_approval is invalid. Received: ", tag));
          }
          // This has the six-slot shape of case 15 with ImageTitleBinding's table, and case 72
          // repeats it with ImageTitleBinding2. Slot indices 1 to 5 hold two Guidelines, two
          // TextViews and an ImageView.
          case 70: {
            if ("layout/fragment_register_complete_0".equals(tag)) {
              Object viewsWithIds = ImageTitleBinding.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, ImageTitleBinding.viewsWithIds);
              Guideline guideline = (Guideline) boundViews[2];
              Guideline guideline1 = (Guideline) boundViews[1];
              ImageView imageView = (ImageView) boundViews[5];
              TextView textView = (TextView) boundViews[4];
              TextView textView1 = (TextView) boundViews[3];
              ImageTitleBinding binding = new ImageTitleBinding(null, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_register_complete is invalid. Received: ", tag));
          }
          case 71: {
            if ("layout/fragment_register_reject_0".equals(tag)) {
              return new RejectionListBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_register_reject is invalid. Received: ", tag));
          }
          case 72: {
            if ("layout/fragment_register_waiting_approval_0".equals(tag)) {
              Object viewsWithIds = ImageTitleBinding2.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 6, null, ImageTitleBinding2.sViewsWithIds);
              Guideline guideline = (Guideline) boundViews[2];
              Guideline guideline1 = (Guideline) boundViews[1];
              ImageView imageView = (ImageView) boundViews[5];
              TextView textView = (TextView) boundViews[4];
              TextView textView1 = (TextView) boundViews[3];
              ImageTitleBinding2 binding = new ImageTitleBinding2(null, view, 0);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_register_waiting_approval is invalid. Received: ", tag));
          }
          case 73: {
            if ("layout/fragment_service_term_0".equals(tag)) {
              return new TermsAgreementBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_service_term is invalid. Received: ", tag));
          }
          case 74: {
            if ("layout/fragment_sign_up_success_0".equals(tag)) {
              return new InfoItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_sign_up_success is invalid. Received: ", tag));
          }
          case 75: {
            if ("layout/fragment_waiting_0".equals(tag)) {
              return new CallWaitingBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for fragment_waiting is invalid. Received: ", tag));
          }
          // The tag literal keeps the hodler spelling of the resource name. It must match the
          // "layout/<name>_0" tag written for that file exactly.
          case 76: {
            if ("layout/hodler_hidden_setting_item_0".equals(tag)) {
              return new AuthFormBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for hodler_hidden_setting_item is invalid. Received: ", tag));
          }
          case 77: {
            if ("layout/holder_bottom_sheet_dialog_item_0".equals(tag)) {
              return new StatusTextBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_bottom_sheet_dialog_item is invalid. Received: ", tag));
          }
          // This is the single-slot pattern: the ConstraintLayout root is the only bound view. Its
          // tag is cleared through the binding's layout field.
          case 78: {
            if ("layout/holder_call_footer_0".equals(tag)) {
              ConstraintLayout layout = (ConstraintLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
              SingleLayoutBinding binding = new SingleLayoutBinding(null, view, layout);
              binding.mDirtyFlags = -1L;
              binding.layout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_call_footer is invalid. Received: ", tag));
          }
          case 79: {
            if ("layout/holder_call_item_0".equals(tag)) {
              return new CallItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_call_item is invalid. Received: ", tag));
          }
          // This row goes through bindByName, so the binding class is located by name at run time
          // instead of being linked when this class is compiled.
          case 80: {
            if ("layout/holder_call_setting_radius_item_0".equals(tag)) {
              // bindByName returns null when the named class cannot be loaded. getDataBinder then
              // returns that null for holder_call_setting_radius_item even though the tag matched.
              return bindByName("app.databinding.SelectableItemBinding", view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_call_setting_radius_item is invalid. Received: ", tag));
          }
          // This is the one-slot pattern with a constant 0 constructor argument. Cases 87 and 88
          // use the same shape with their own binding classes.
          case 81: {
            if ("layout/holder_cancel_footer_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 1, null, null);
              StubBinding binding = new StubBinding(null, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_cancel_footer is invalid. Received: ", tag));
          }
          case 82: {
            if ("layout/holder_cancel_item_0".equals(tag)) {
              return new CancelReasonItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_cancel_item is invalid. Received: ", tag));
          }
          case 83: {
            if ("layout/holder_drive_history_item_0".equals(tag)) {
              return new DriveHistoryItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_drive_history_item is invalid. Received: ", tag));
          }
          case 84: {
            if ("layout/holder_license_item_0".equals(tag)) {
              return new SelectableItemBinding2(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_license_item is invalid. Received: ", tag));
          }
          case 85: {
            if ("layout/holder_permission_divider_0".equals(tag)) {
              Object viewsWithIds = DividerBinding.sViewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, DividerBinding.sViewsWithIds);
              View divider = (View) boundViews[1];
              DividerBinding binding = new DividerBinding(null, view, 0);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_permission_divider is invalid. Received: ", tag));
          }
          case 86: {
            if ("layout/holder_permission_item_0".equals(tag)) {
              return new IconTextBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_permission_item is invalid. Received: ", tag));
          }
          case 87: {
            if ("layout/holder_permission_mandatory_string_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 1, null, null);
              PlaceholderBinding binding = new PlaceholderBinding(null, view, 0);
              binding.mDirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_permission_mandatory_string is invalid. Received: ", tag));
          }
          case 88: {
            if ("layout/holder_permission_selective_string_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 1, null, null);
              PlaceholderBinding2 binding = new PlaceholderBinding2(null, view, 0);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_permission_selective_string is invalid. Received: ", tag));
          }
          // Four slots are mapped without an id table. The constructor takes them in the order 3,
          // 1, 2, so the first TextView argument is the last slot.
          case 89: {
            if ("layout/holder_point_history_item_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 4, null, null);
              TextView textView = (TextView) boundViews[3];
              TextView textView1 = (TextView) boundViews[1];
              TextView textView2 = (TextView) boundViews[2];
              PopupLabelsBinding binding = new PopupLabelsBinding(null, view, textView, textView1, textView2);
              binding.mDirtyFlags = -1L;
              // Tags are cleared on the three fields and on slot 0 before setRootTag. Each cleared
              // view reads null from getTag afterwards.
              binding.mboundView0.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.mboundView1.setTag(null);
              binding.mboundView2.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_point_history_item is invalid. Received: ", tag));
          }
          case 90: {
            if ("layout/holder_point_list_footer_0".equals(tag)) {
              ConstraintLayout layout = (ConstraintLayout) ViewDataBinding.mapBindings(null, view, 1, null, null)[0];
              RootLayoutBinding binding = new RootLayoutBinding(null, view, layout);
              binding.dirtyFlags = -1L;
              binding.rootLayout.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_point_list_footer is invalid. Received: ", tag));
          }
          // Three slots are mapped without an id table, and the TextViews are passed as slot 2
          // then slot 1. Both text fields and the root then have their tags cleared.
          case 91: {
            if ("layout/holder_rejection_item_0".equals(tag)) {
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 3, null, null);
              TextView textView = (TextView) boundViews[2];
              TextView textView1 = (TextView) boundViews[1];
              RejectionItemBinding binding = new RejectionItemBinding(null, view, textView, textView1);
              binding.mDirtyFlags = -1L;
              binding.detailText.setTag(null);
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.titleText.setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_rejection_item is invalid. Received: ", tag));
          }
          case 92: {
            if ("layout/holder_review_item_0".equals(tag)) {
              return new CheckBoxItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_review_item is invalid. Received: ", tag));
          }
          case 93: {
            if ("layout/holder_setting_term_item_0".equals(tag)) {
              return new TermItemBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_setting_term_item is invalid. Received: ", tag));
          }
          case 94: {
            if ("layout/holder_term_item_0".equals(tag)) {
              return new TermItemBinding2(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for holder_term_item is invalid. Received: ", tag));
          }
          case 95: {
            if ("layout/layout_review_bad_0".equals(tag)) {
              return new ReviewAskBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_review_bad is invalid. Received: ", tag));
          }
          case 96: {
            if ("layout/layout_review_good_0".equals(tag)) {
              return new ReviewListBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_review_good is invalid. Received: ", tag));
          }
          case 97: {
            if ("layout/layout_review_main_0".equals(tag)) {
              return new ReviewRatingBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for layout_review_main is invalid. Received: ", tag));
          }
          case 98: {
            if ("layout/menu_layout_0".equals(tag)) {
              // menu_layout is bound to PointHistoryBinding, while fragment_point_history (case
              // 65) is bound to the separate class PointHistoryBinding2. The class is chosen by
              // the number alone, never by name similarity.
              return new PointHistoryBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for menu_layout is invalid. Received: ", tag));
          }
          case 99: {
            if ("layout/open_call_info_bottom_sheet_0".equals(tag)) {
              return new MemoGuideBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for open_call_info_bottom_sheet is invalid. Received: ", tag));
          }
          case 100: {
            if ("layout/open_call_memo_bottom_sheet_0".equals(tag)) {
              return new MemoViewBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for open_call_memo_bottom_sheet is invalid. Received: ", tag));
          }
        }
      } else if(block == 2) {
        // This switch holds cases 101 to 119. Since (119 - 1) / 50 = 2 is the largest block, no
        // further branch is needed.
        switch(localizedLayoutId) {
          case 101: {
            if ("layout/recommend_call_setting_bottom_sheet_0".equals(tag)) {
              return new DistanceSeekBarBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for recommend_call_setting_bottom_sheet is invalid. Received: ", tag));
          }
          case 102: {
            if ("layout/review_bottom_sheet_0".equals(tag)) {
              return new ReviewBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for review_bottom_sheet is invalid. Received: ", tag));
          }
          case 103: {
            if ("layout/start_end_location_layout_0".equals(tag)) {
              return new RouteInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for start_end_location_layout is invalid. Received: ", tag));
          }
          case 104: {
            if ("layout/view_annual_income_bar_0".equals(tag)) {
              return new LabelButtonBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_annual_income_bar is invalid. Received: ", tag));
          }
          case 105: {
            if ("layout/view_app_bar_0".equals(tag)) {
              return new ClickableTextBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_app_bar is invalid. Received: ", tag));
          }
          case 106: {
            if ("layout/view_app_bar_bg_black_0".equals(tag)) {
              return new AppBarBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_app_bar_bg_black is invalid. Received: ", tag));
          }
          // Five slots are mapped through AlertDialogBinding's idToIndex table. The constructor
          // takes the TextView at 1 and the buttons at 3 and 4; the Guideline at 2 is only cast.
          case 107: {
            if ("layout/view_basic_alert_dialog_0".equals(tag)) {
              Object viewsWithIds = AlertDialogBinding.idToIndex;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 5, null, AlertDialogBinding.idToIndex);
              Guideline guideline = (Guideline) boundViews[2];
              TextView textView = (TextView) boundViews[1];
              AppCompatButton button = (AppCompatButton) boundViews[3];
              AppCompatButton button1 = (AppCompatButton) boundViews[4];
              AlertDialogBinding binding = new AlertDialogBinding(null, view, textView, button, button1);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_basic_alert_dialog is invalid. Received: ", tag));
          }
          case 108: {
            if ("layout/view_call_list_alliance_call_0".equals(tag)) {
              // Cases 108 to 113 bind six call-list views to six distinct binding classes, so a
              // change to one of these layouts affects only its own row.
              return new MinuteTextBinding2(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_alliance_call is invalid. Received: ", tag));
          }
          case 109: {
            if ("layout/view_call_list_bonus_call_0".equals(tag)) {
              return new MinuteBindingImpl(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_bonus_call is invalid. Received: ", tag));
          }
          case 110: {
            if ("layout/view_call_list_corporate_call_0".equals(tag)) {
              return new MinuteInfoBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_corporate_call is invalid. Received: ", tag));
          }
          case 111: {
            if ("layout/view_call_list_favorite_call_0".equals(tag)) {
              return new MinuteTextBinding3(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_favorite_call is invalid. Received: ", tag));
          }
          case 112: {
            if ("layout/view_call_list_honey_call_0".equals(tag)) {
              return new MinuteBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_honey_call is invalid. Received: ", tag));
          }
          case 113: {
            if ("layout/view_call_list_tmap_0".equals(tag)) {
              return new MinuteTextBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_call_list_tmap is invalid. Received: ", tag));
          }
          // ViewEmailInputFieldBinding is imported from the databinding package, not
          // app.databinding. It receives the AppCompatEditText found in slot 1 through its
          // viewsWithIds table.
          case 114: {
            if ("layout/view_email_input_field_0".equals(tag)) {
              Object viewsWithIds = ViewEmailInputFieldBinding.viewsWithIds;
              Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, ViewEmailInputFieldBinding.viewsWithIds);
              AppCompatEditText editText = (AppCompatEditText) boundViews[1];
              ViewEmailInputFieldBinding binding = new ViewEmailInputFieldBinding(null, view, editText);
              binding.dirtyFlags = -1L;
              ((ConstraintLayout) boundViews[0]).setTag(null);
              binding.setRootTag(view);
              binding.invalidateAll();
              return binding;
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_email_input_field is invalid. Received: ", tag));
          }
          case 115: {
            if ("layout/view_input_field_0".equals(tag)) {
              return new SearchInputBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_input_field is invalid. Received: ", tag));
          }
          case 116: {
            if ("layout/view_loading_0".equals(tag)) {
              return new LoadingBarBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_loading is invalid. Received: ", tag));
          }
          case 117: {
            if ("layout/view_point_input_field_0".equals(tag)) {
              return new TextInputBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_point_input_field is invalid. Received: ", tag));
          }
          case 118: {
            if ("layout/view_report_input_field_0".equals(tag)) {
              return new SearchInputBinding2(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for view_report_input_field is invalid. Received: ", tag));
          }
          case 119: {
            if ("layout/virtual_account_info_layout_0".equals(tag)) {
              return new BankAccountBinding(view);
            }
            throw new IllegalArgumentException(Intrinsics.stringPlus("The tag for virtual_account_info_layout is invalid. Received: ", tag));
          }
        }
      }
    }
    // This is reached for layouts absent from layoutIds and for numbers that break out of a block
    // switch without a matching case.
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before the table lookup, so views[0] below is never read out of
    // range.
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a listed layout the first view must carry a tag, or a RuntimeException is thrown. The
    // tag's value itself is never compared here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here. This overload therefore returns null for every
    // layout, listed or not, and leaves multi-view bindings to any other mapper the runtime
    // consults.
    return null;
  }

  /**
   * The binding of a layout whose binding class is not yet in the build (the review and report
   * sheets, the radius item), made by class name as the generated code would make it: null (no
   * binding, as for an unlisted layout) while the class is missing. Once a class is in the build,
   * its row goes back to `new X(view)`.
   */
  private static ViewDataBinding bindByName(String bindingClass, View view) {
    // Class.forName resolves the name with this class's loader. getConstructor(View.class) finds
    // only a public constructor whose single parameter is exactly View.
    try {
      // The new instance is cast to ViewDataBinding. A loadable class that is not a binding throws
      // ClassCastException, which neither catch below handles.
      return (ViewDataBinding) Class.forName(bindingClass).getConstructor(View.class).newInstance(view);
    } catch (ClassNotFoundException notInBuild) {
      // ClassNotFoundException is a subclass of ReflectiveOperationException, so this catch must
      // stay above the broader one. The reverse order does not compile, because the narrower catch
      // would be unreachable.
      return null;
    } catch (ReflectiveOperationException e) {
      // Other reflective failures end up here: no public View constructor, an abstract class,
      // denied access, or an exception thrown inside the constructor (wrapped as
      // InvocationTargetException). Each is rethrown as IllegalStateException with the original
      // exception kept as the cause.
      throw new IllegalStateException("cannot bind with " + bindingClass, e);
    }
  }
}
