/*
 * Declares the one method through which the fragment component injects
 * RecommendCallSettingBottomSheet.
 */
package app.callsetting;

/**
 * The members injector of RecommendCallSettingBottomSheet (its Hilt GeneratedInjector): the
 * fragment component implements it. The sheet has no injected members.
 */
public interface RecommendCallSettingBottomSheet_GeneratedInjector {
    void injectRecommendCallSettingBottomSheet(RecommendCallSettingBottomSheet recommendCallSettingBottomSheet);
}
