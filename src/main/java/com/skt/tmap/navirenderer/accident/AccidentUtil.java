/*
 * Maps accident type codes 65 through 69 to a label, a show priority and an icon resource code by
 * using type minus 65 as an index into parallel tables. Call `isValidAccidentInfo` before the
 * other lookups, because other codes fall outside the label and priority tables.
 */
package com.skt.tmap.navirenderer.accident;

import com.skt.tmap.navirenderer.resource.ResourceConstants;

public class AccidentUtil {

    private static final String[] accidentTexts = {
            "사고", "공사", "행사", "재해", "통제"
    };

    /**
     * Example: type 67 gives index 2 and therefore priority 332.
     */
    private static final int[] accidentPriorities = {
            333, 335, 332, 334, 331
    };

    public static int getAccidentInfoPriority(int type) {
        int i = type - 65;
        return accidentPriorities[i];
    }

    public static String getAccidentInfoResourceCode(int type) {
        int i = type - 65;
        return ResourceConstants.ACCIDENT_INFO_ICONS[i];
    }

    public static String getAccidentInfoText(int type) {
        int i = type - 65;
        return accidentTexts[i];
    }

    public static boolean isValidAccidentInfo(int type) {
        return ((type >= 65) && (type <= 69));
    }
}
