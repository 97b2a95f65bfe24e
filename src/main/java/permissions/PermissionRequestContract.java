/*
 * Requests the permissions of a list of PermissionDialogs entries and returns a map from each
 * entry to whether its permission was granted. createIntent records the list and builds the
 * standard multiple-permissions request for their permission names. parseResult decodes the answer
 * with the wrapped RequestMultiplePermissions contract and maps it back onto the recorded entries.
 * createIntent must therefore run before parseResult on the same instance, or the result is an
 * empty map.
 */
package permissions;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.PermissionDialogs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionRequestContract extends ActivityResultContract {
    public final ActivityResultContracts.RequestMultiplePermissions registry;

    /**
     * Set by createIntent and read by parseResult; each new request replaces it.
     */
    public List<PermissionDialogs> pendingPermissions;

    public PermissionRequestContract(ActivityResultContracts.RequestMultiplePermissions registry) {
        this.registry = registry;
    }

    @Override // contract.ResultContract
    public final Intent createIntent(Context context, Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "input");
        this.pendingPermissions = list;
        Iterable<PermissionDialogs> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (PermissionDialogs permissionEntry : iterable) {
            arrayList.add(((PermissionDialogs) permissionEntry).permission);
        }
        String[] permissionNames = (String[]) arrayList.toArray(new String[0]);
        Intrinsics.checkNotNullParameter(permissionNames, "input");
        // Uses the same action and extra as the androidx RequestMultiplePermissions contract,
        // whose parser reads the answer in parseResult.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissionNames);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override // contract.ResultContract
    public final Object parseResult(int resultCode, Intent intent) {
        // For a result code other than RESULT_OK, or a null intent, this map is empty, so every
        // entry below maps to false.
        Map map = this.registry.parseResult(resultCode, intent);
        List<PermissionDialogs> list = this.pendingPermissions;
        Map mapCreateMapBuilder;
        if (list != null) {
            int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list, 10));
            // The capacity is sized for the entry count, with a floor of 16. For example, 3
            // entries give 5, which is raised to 16.
            mapCreateMapBuilder = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (PermissionDialogs permissionEntry : list) {
                // A permission missing from the answer counts as not granted. The map keeps the
                // order of the request list, and equal entries collapse into one key that holds
                // the later answer.
                Boolean bool = (Boolean) map.get(((PermissionDialogs) permissionEntry).permission);
                mapCreateMapBuilder.put(permissionEntry, Boolean.valueOf(bool != null ? bool.booleanValue() : false));
            }
        } else {
            mapCreateMapBuilder = MapsKt.emptyMap();
        }
        return mapCreateMapBuilder;
    }
}
