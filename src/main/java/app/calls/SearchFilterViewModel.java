package app.calls;

import com.google.android.gms.internal.measurement.d5_2;

import app.model.CallFilterRadiusItem;
import app.model.RadiusType;
import app.model.RadiusTypesKt;
import app.model.SortType;
import app.state.BooleanStateHolder;
import app.state.FlowUtilsKt;
import app.state.LiveDataHolder;
import app.task.SuspendLambdaSwitch;
import app.ui3.CallViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter state for call search: sort order, radius, keyword and the selected radius option.
 */
public final class SearchFilterViewModel extends CallViewModel {
    public final ArrayList radiusOptions;
    public final LiveDataHolder selectedItem;
    public final LiveDataHolder selectedItemFlow;
    public final LiveDataHolder distanceSort = FlowUtilsKt.holderOf(SortType.DISTANCE);
    public final BooleanStateHolder distanceSortFlow = new BooleanStateHolder(distanceSort);
    public final LiveDataHolder radius = FlowUtilsKt.holderOf(RadiusType.M500);
    public final BooleanStateHolder radiusFlow = new BooleanStateHolder(radius);
    public final LiveDataHolder keyword = FlowUtilsKt.holderOf("");
    public final LiveDataHolder keywordFlow = keyword;

    {
        ArrayList arrayList = new ArrayList();
        // One option per entry of getRadiusList, in that order, each labelled from its meter
        // value.
        List<RadiusType> radiusList = RadiusTypesKt.getRadiusList();
        for (RadiusType radiusType : radiusList) {
            arrayList.add(new CallFilterRadiusItem(d5_2.U(radiusType.getMeter()), radiusType));
        }
        this.radiusOptions = arrayList;
        // Nothing is selected at first. selectedItem and selectedItemFlow are the same holder.
        LiveDataHolder liveDataHolder = FlowUtilsKt.holderOf(null);
        this.selectedItem = liveDataHolder;
        this.selectedItemFlow = liveDataHolder;
    }

    public final void setDistance(SortType sortType) {
        // The sort changes later through launchRequest, not before this returns.
        launchRequest(new SuspendLambdaSwitch(this, sortType, null, 13));
    }
}
