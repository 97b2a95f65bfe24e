/*
 * Handles the permission guide activity's callbacks, chosen by kind. Kind 0 reacts to a confirm by
 * requesting still-denied permissions or finishing, kind 1 receives the list of view items, and
 * any other kind processes a map of permission request results. The default case can name blocked
 * permissions only after kind 1 has stored the permissions list it reads. Finishing always sets
 * result -1, Activity.RESULT_OK, before calling finish.
 */
package app.flow2;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;

import app.model.PermissionItem;
import app.model.PermissionViewItem;

import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.dialog.PermissionDialogs;
import app.driver.util.CallEventLogKt;
import app.analytics.AnalyticsCategory;
import com.bumptech.glide.PermissionHelpers;

import permission.PermissionStatus;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionGuideResultHandler implements Function1 {
    /**
     * Values other than 0 and 1 all take the result-map path.
     */
    public final int kind;
    public final PermissionGuideActivity activity;

    @Override
    public final Object invoke(Object resultMap) {
        int i = kind;
        PermissionGuideActivity permissionGuideActivity = activity;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Unit it = (Unit) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                Intrinsics.checkNotNullParameter(it, "it");
                // Asks PermissionHelpers which of the default dialog's permissions are still
                // denied. If none are left the guide is done; otherwise the denied ones are passed
                // to permissionLauncher.
                List<PermissionDialogs> filterDeniedPermissions = PermissionHelpers.filterDeniedPermissions(permissionGuideActivity, PermissionDialogs.defaultDialog);
                if (filterDeniedPermissions.isEmpty()) {
                    permissionGuideActivity.setResult(-1);
                    permissionGuideActivity.finish();
                } else {
                    permissionGuideActivity.permissionLauncher.launch(filterDeniedPermissions);
                }
                // The confirm is logged with appRightsTracker whichever branch ran.
                CallEventLogKt.logActionEvent(permissionGuideActivity.appRightsTracker, AnalyticsCategory.CONFIRM);
                return unit;
            }
            case 1: {
                List list = (List) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                Intrinsics.checkNotNullParameter(list, "list");
                // Keeps only the view items that carry a PermissionItem, in list order, while the
                // adapter still receives the full list, including items without one.
                ArrayList permissionItems = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    PermissionItem permissionItem = ((PermissionViewItem) iterator.next()).getPermissionItem();
                    if (permissionItem != null) {
                        permissionItems.add(permissionItem);
                    }
                }
                permissionGuideActivity.permissions = CollectionsKt.toList(permissionItems);
                ((BindingListAdapter) permissionGuideActivity.getPermissionAdapter()).setItems(list);
                return unit;
            }
            default: {
                Map resultMap2 = (Map) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                Intrinsics.checkNotNullParameter(resultMap2, "resultMap");
                // Narrows the results in three passes: first the entries whose key is required,
                // then those whose Boolean is false, then each of those mapped to its current
                // PermissionStatus. For example, {A required denied, B required granted, C
                // optional denied} leaves only A.
                LinkedHashMap requiredMap = new LinkedHashMap<>();
                for (Object obj : resultMap2.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (((PermissionDialogs) entry.getKey()).required) {
                        requiredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap deniedMap = new LinkedHashMap<>();
                for (Object obj : requiredMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (!((Boolean) entry.getValue()).booleanValue()) {
                        deniedMap.put(entry.getKey(), entry.getValue());
                    }
                }
                LinkedHashMap statusMap = new LinkedHashMap<>(MapsKt.mapCapacity(deniedMap.size()));
                for (Object obj : deniedMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    statusMap.put(entry.getKey(), PermissionHelpers.getPermissionStatus(permissionGuideActivity, (PermissionDialogs) entry.getKey()));
                }
                // An empty statusMap means every required permission was granted, so the activity
                // finishes with RESULT_OK; otherwise it stays open.
                if (!statusMap.isEmpty()) {
                    // Only permissions with status BLOCKED_OR_NEVER_ASKED lead to the dialog; if
                    // every denied permission can still be asked for, nothing further happens.
                    LinkedHashMap blockedMap = new LinkedHashMap<>();
                    for (Object obj2 : statusMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj2;
                        if ((PermissionStatus) entry.getValue() == PermissionStatus.BLOCKED_OR_NEVER_ASKED) {
                            blockedMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (!blockedMap.isEmpty()) {
                        // permissions is set by kind 1, and while it is null no dialog is shown.
                        Iterable iterable2 = permissionGuideActivity.permissions;
                        if (iterable2 != null) {
                            ArrayList blockedItems = new ArrayList<>();
                            for (Object obj3 : iterable2) {
                                // Items are matched to blocked keys through getPermissionType, so
                                // an item is listed only when its type equals one of the
                                // PermissionDialogs keys.
                                if (blockedMap.containsKey(((PermissionItem) obj3).getPermissionType())) {
                                    blockedItems.add(obj3);
                                }
                            }
                            ArrayList titles = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(blockedItems, 10));
                            for (Object obj4 : blockedItems) {
                                titles.add(permissionGuideActivity.getString(((PermissionItem) obj4).getTitle()));
                            }
                            // Joins the titles of the blocked permissions with commas
                            Iterator titleIterator = titles.iterator();
                            // If no item matched, the reduce throws UnsupportedOperationException
                            // instead of building an empty message.
                            if (!titleIterator.hasNext()) {
                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                            }
                            Object joinedTitles = titleIterator.next();
                            while (titleIterator.hasNext()) {
                                String title = (String) titleIterator.next();
                                // Titles A, B and C become "A,B,C", with no spaces.
                                joinedTitles = (String) joinedTitles + "," + title;
                            }
                            Intrinsics.checkNotNullExpressionValue(joinedTitles, "reduce(...)");
                            String string = permissionGuideActivity.getString(R.string.popup_message_for_blocked_permission, new Object[]{(String) joinedTitles});
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            // The yes button opens this package's application-details settings
                            // page; the no button is paired with null and carries no action.
                            Function2 settingsAction = (dialog, which) -> { Intent intent = new Intent(); intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS"); intent.setData(Uri.fromParts("package", permissionGuideActivity.getPackageName(), null)); permissionGuideActivity.startActivity(intent); return Unit.INSTANCE; };
                            String string2 = permissionGuideActivity.getString(R.string.yes);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            kotlin.Pair yesButton = new kotlin.Pair(string2, settingsAction);
                            String string3 = permissionGuideActivity.getString(R.string.no);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                            kotlin.Pair noButton = new kotlin.Pair(string3, null);
                            new ConfirmDialog(permissionGuideActivity, ButtonCount.TWO, null, string, yesButton, noButton, true, null, null, R.layout.view_driver_alert_dialog).show();
                        }
                    }
                } else {
                    permissionGuideActivity.setResult(-1);
                    permissionGuideActivity.finish();
                }
                return unit;
            }
        }
    }

    public PermissionGuideResultHandler(PermissionGuideActivity permissionGuideActivity, int i) {
        this.kind = i;
        this.activity = permissionGuideActivity;
    }
}
