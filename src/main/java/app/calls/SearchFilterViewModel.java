/*
 * Holds the call-search filter state as Kotlin state flows. The sort type starts at DISTANCE, the
 * radius at M500, the keyword empty and the selected item null. The radius options list is built
 * once per instance from RadiusTypesKt.getRadiusList, pairing each radius with its label from
 * radiusLabel.
 */
package app.calls;

import kotlinx.coroutines.flow.FlowKt;

import app.model.CallFilterRadiusItem;
import app.model.RadiusType;
import app.model.RadiusTypesKt;
import app.model.SortType;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui3.CallViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SearchFilterViewModel extends CallViewModel {
    public final ArrayList radiusOptions;
    public final MutableStateFlow selectedItem;
    public final MutableStateFlow selectedItemFlow;
    public final MutableStateFlow distanceSort = StateFlowKt.MutableStateFlow(SortType.DISTANCE);
    /**
     * The sort and radius ...Flow fields are read-only views, whereas keywordFlow and
     * selectedItemFlow are the mutable flows themselves.
     */
    public final StateFlow distanceSortFlow = FlowKt.asStateFlow(distanceSort);
    public final MutableStateFlow radius = StateFlowKt.MutableStateFlow(RadiusType.M500);
    public final StateFlow radiusFlow = FlowKt.asStateFlow(radius);
    public final MutableStateFlow keyword = StateFlowKt.MutableStateFlow("");
    public final MutableStateFlow keywordFlow = keyword;

    {
        // This initializer runs after the field initializers above it, once per instance, and the
        // options keep the order of getRadiusList.
        ArrayList arrayList = new ArrayList();
        List<RadiusType> radiusList = RadiusTypesKt.getRadiusList();
        for (RadiusType radiusType : radiusList) {
            arrayList.add(new CallFilterRadiusItem(radiusLabel(radiusType.getMeter()), radiusType));
        }
        this.radiusOptions = arrayList;
        MutableStateFlow liveDataHolder = StateFlowKt.MutableStateFlow(null);
        this.selectedItem = liveDataHolder;
        this.selectedItemFlow = liveDataHolder;
    }

    public final void setDistance(SortType sortType) {
        // The sort changes at once; the chips follow it through distanceSortFlow.
        distanceSort.setValue(sortType);
    }

    /** A radius as the seek bar labels it: 500 gives "500m", 1500 gives "1.5km", 20000 gives "20km". */
    static String radiusLabel(int meter) {
        if (meter < 1000) {
            return meter + "m";
        }
        // Kilometre values that are not whole go through double division, so 1250 gives "1.25km".
        return meter % 1000 == 0 ? meter / 1000 + "km" : meter / 1000.0 + "km";
    }
}
