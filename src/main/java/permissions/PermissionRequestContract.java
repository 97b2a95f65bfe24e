package permissions;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.d1_2;

import app.dialog.PermissionDialogs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import contract.ResultContract;

import collect.CollectionHelpers;
import collect.EmptyMaps;
import collect.MapHelpers;

import internal.Intrinsics;

public final class PermissionRequestContract extends ResultContract {
    public final d1_2 registry;

    public List<PermissionEntry> pendingPermissions;

    public PermissionRequestContract(d1_2 registry) {
        this.registry = registry;
    }

    /**
     * The entries are kept so parseResult can map results back to them. Every entry must be a
     * PermissionDialogs, or the cast throws. Permission names keep the input order in the standard
     * request-permissions intent.
     */
    @Override // contract.ResultContract
    public final Intent createIntent(Context context, Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter("input", list);
        this.pendingPermissions = list;
        Iterable<PermissionEntry> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionHelpers.sizeOrDefault(iterable, 10));
        for (PermissionEntry permissionEntry : iterable) {
            arrayList.add(((PermissionDialogs) permissionEntry).permission);
        }
        String[] permissionNames = (String[]) arrayList.toArray(new String[0]);
        Intrinsics.checkNotNullParameter("input", permissionNames);
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissionNames);
        Intrinsics.checkNotNullExpressionValue("Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)", putExtra);
        return putExtra;
    }

    @Override // contract.ResultContract
    public final Object parseResult(Intent intent, int resultCode) {
        Map map = this.registry.d(intent, resultCode);
        List<PermissionEntry> list = this.pendingPermissions;
        Map mapCreateMapBuilder;
        // If createIntent never ran, an empty map is returned.
        if (list != null) {
            int capacity = MapHelpers.capacityFor(CollectionHelpers.sizeOrDefault(list, 10));
            // Capacity is at least 16. LinkedHashMap keeps the entries in request order.
            mapCreateMapBuilder = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (PermissionEntry permissionEntry : list) {
                Boolean bool = (Boolean) map.get(((PermissionDialogs) permissionEntry).permission);
                // A permission absent from the result map counts as denied.
                mapCreateMapBuilder.put(permissionEntry, Boolean.valueOf(bool != null ? bool.booleanValue() : false));
            }
        } else {
            mapCreateMapBuilder = EmptyMaps.EMPTY;
        }
        return mapCreateMapBuilder;
    }
}
