/*
 * Checks PermissionRequestContract, which wraps ActivityResultContracts.RequestMultiplePermissions
 * and works in PermissionDialogs values. The request intent carries their Android permission
 * strings, and a parsed result maps each requested value to a Boolean.
 */
package permissions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContracts;

import app.dialog.PermissionDialogs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionRequestContractTest {

    @Test
    public void resultIsKeyedByRequestedTypeAndAPermissionMissingFromTheAnswerIsDenied() {
        PermissionRequestContract contract = new PermissionRequestContract(new ActivityResultContracts.RequestMultiplePermissions());
        Intent request = contract.createIntent(RuntimeEnvironment.getApplication(), Arrays.asList(PermissionDialogs.LOCATION, PermissionDialogs.CAMERA));
        // The permission strings keep the order of the requested list.
        assertArrayEquals(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.CAMERA"},
                request.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS));

        // The answer names only fine location, with result 0, PackageManager.PERMISSION_GRANTED,
        // and leaves camera out entirely.
        Intent answer = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, new String[]{"android.permission.ACCESS_FINE_LOCATION"})
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, new int[]{0});
        Map result = (Map) contract.parseResult(Activity.RESULT_OK, answer);

        // The keys follow the requested list and its order, not the answer: CAMERA is present
        // although the answer never mentions it.
        assertEquals(Arrays.asList(PermissionDialogs.LOCATION, PermissionDialogs.CAMERA), new ArrayList<>(result.keySet()));
        assertEquals(Boolean.TRUE, result.get(PermissionDialogs.LOCATION));
        // A requested permission missing from the answer is reported as denied rather than left
        // out.
        assertEquals(Boolean.FALSE, result.get(PermissionDialogs.CAMERA));
    }
}
