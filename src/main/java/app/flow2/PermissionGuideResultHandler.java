package app.flow2;

import com.cyrifen.drive.driver.R;
import com.cyrifen.drive.driver.ui.permission.PermissionGuideActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ji.b0_2;

import ki.q;
import ki.r_2;

import app.model.PermissionItem;
import app.model.PermissionViewItem;

import app.cache.PermissionCache;
import app.calls.ButtonCount;
import app.calls.ConfirmDialog;
import app.dialog.PermissionDialogs;
import app.driver.util.CallEventLogKt;
import app.event.CallEventAction;

import permissions.Permission;
import permissions.PermissionStatus;

import w.w_2;

import wi.k_2;

import xi.l_2;

/**
 * One handler class serves three callbacks of the permission guide screen. The kind value picks
 * which one runs, so it must match the callback the instance is registered for.
 */
public final class PermissionGuideResultHandler implements k_2 {
    public final int kind;
    public final PermissionGuideActivity activity;

    @Override
    public final Object invoke(Object resultMap) {
        int i = kind;
        PermissionGuideActivity permissionGuideActivity = activity;
        b0_2 unit = b0_2.a;
        switch (i) {
            case 0: {
                b0_2 it = (b0_2) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                l_2.e("it", it);
                PermissionDialogs.INSTANCE.getClass();
                // Only permissions that are still denied are requested again. An empty result
                // means there is nothing left to ask for.
                List<Permission> filterDeniedPermissions = com.bumptech.glide.c_2.v(permissionGuideActivity, PermissionCache.getPermissions());
                if (filterDeniedPermissions.isEmpty()) {
                    // -1 is Activity.RESULT_OK, so the caller sees the guide as completed.
                    permissionGuideActivity.setResult(-1);
                    permissionGuideActivity.finish();
                } else {
                    permissionGuideActivity.permissionLauncher.launch(filterDeniedPermissions);
                }
                // The action event is logged on both paths: when the screen finishes and when the
                // request is launched.
                CallEventLogKt.logActionEvent(permissionGuideActivity.appRightsTracker, new CallEventAction(7));
                return unit;
            }
            case 1: {
                List list = (List) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                l_2.e("list", list);
                ArrayList permissionItems = new ArrayList<>();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    PermissionItem permissionItem = ((PermissionViewItem) iterator.next()).getPermissionItem();
                    if (permissionItem != null) {
                        permissionItems.add(permissionItem);
                    }
                }
                // Only items that carry a permission item are stored, so permissions can be
                // shorter than the list handed to the adapter on the next line.
                permissionGuideActivity.permissions = q.T0(permissionItems);
                ((CallRepository) permissionGuideActivity.permissionAdapter.getValue()).setItems(list);
                return unit;
            }
            default: {
                Map resultMap2 = (Map) resultMap;
                int ignored = PermissionGuideActivity.PLACEHOLDER_UNUSED;
                l_2.e("resultMap", resultMap2);
                LinkedHashMap requiredMap = new LinkedHashMap<>();
                for (Object obj : resultMap2.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    // Only required permissions are considered. A denied optional permission never
                    // keeps the screen open.
                    if (((PermissionDialogs) (Permission) entry.getKey()).required) {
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
                // At this point deniedMap holds only required permissions the user refused, and
                // each one gets its current status looked up.
                LinkedHashMap statusMap = new LinkedHashMap<>(ki.b0_2.f0(deniedMap.size()));
                for (Object obj : deniedMap.entrySet()) {
                    Map.Entry entry = (Map.Entry) obj;
                    statusMap.put(entry.getKey(), com.bumptech.glide.c_2.x(permissionGuideActivity, (Permission) entry.getKey()));
                }
                // If no required permission is denied, the screen finishes with RESULT_OK.
                // Otherwise it stays open.
                if (!statusMap.isEmpty()) {
                    LinkedHashMap blockedMap = new LinkedHashMap<>();
                    for (Object obj2 : statusMap.entrySet()) {
                        Map.Entry entry = (Map.Entry) obj2;
                        // Only permissions the system will no longer prompt for lead to the
                        // settings dialog. Permissions that are denied but still promptable leave
                        // the screen open with no dialog.
                        if ((PermissionStatus) entry.getValue() == PermissionStatus.BLOCKED_OR_NEVER_ASKED) {
                            blockedMap.put(entry.getKey(), entry.getValue());
                        }
                    }
                    if (!blockedMap.isEmpty()) {
                        // permissions stays null until the list callback (kind 1) has run. Until
                        // then no dialog is shown.
                        Iterable iterable2 = permissionGuideActivity.permissions;
                        if (iterable2 != null) {
                            ArrayList blockedItems = new ArrayList<>();
                            for (Object obj3 : iterable2) {
                                if (blockedMap.containsKey(((PermissionItem) obj3).getPermissionType())) {
                                    blockedItems.add(obj3);
                                }
                            }
                            ArrayList titles = new ArrayList<>(r_2.g0(blockedItems, 10));
                            for (Object obj4 : blockedItems) {
                                titles.add(permissionGuideActivity.getString(((PermissionItem) obj4).getTitle()));
                            }
                            // Joins the titles of the blocked permissions with commas
                            Iterator titleIterator = titles.iterator();
                            if (!titleIterator.hasNext()) {
                                throw new UnsupportedOperationException("Empty collection can't be reduced.");
                            }
                            Object joinedTitles = titleIterator.next();
                            while (titleIterator.hasNext()) {
                                String title = (String) titleIterator.next();
                                joinedTitles = w_2.j((String) joinedTitles, ",", title);
                            }
                            l_2.d("reduce(...)", joinedTitles);
                            String string = permissionGuideActivity.getString(R.string.popup_message_for_blocked_permission, new Object[]{(String) joinedTitles});
                            l_2.d("getString(...)", string);
                            // The yes button runs PermissionGuideActions kind 0, which opens this
                            // app's page in system settings.
                            PermissionGuideActions settingsAction = new PermissionGuideActions(0, permissionGuideActivity);
                            String string2 = permissionGuideActivity.getString(R.string.yes);
                            l_2.d("getString(...)", string2);
                            ji.k_2 yesButton = new ji.k_2(string2, settingsAction);
                            ResumeSettingsDContinuation cancelAction = new ResumeSettingsDContinuation(0);
                            String string3 = permissionGuideActivity.getString(R.string.no);
                            l_2.d("getString(...)", string3);
                            ji.k_2 noButton = new ji.k_2(string3, cancelAction);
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
