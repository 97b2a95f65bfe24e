/*
 * A single callback type whose kind, fixed at construction, selects one of five
 * ServiceTermFragment reactions: submitting a term list, scrolling the list, opening a term's
 * policy page, forwarding a newcomer event, or logging an agree-all tap. Each branch casts the
 * argument to the type it expects, so an argument of the wrong type throws ClassCastException.
 * Every branch returns Unit.
 */
package app.ui.term;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.event.ActionEvent;

import com.cyrifen.drive.driver.data.domain.Term;
import com.cyrifen.drive.driver.data.local.preference.HiddenSettingPref;
import com.cyrifen.drive.driver.ui.newcomer.term.ServiceTermFragment;
import com.cyrifen.drive.driver.ui.webview.WebViewActivity;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.auth2.NewcomerEvent;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.SelectionListBinding;

import mvi.IntentDispatcher;

import app.driver.util.CallEventLogKt;

public final class TermClickHandler implements Function1 {
    public final int kind;
    public final ServiceTermFragment fragment;

    public TermClickHandler(ServiceTermFragment serviceTermFragment, int i) {
        this.kind = i;
        this.fragment = serviceTermFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ServiceTermFragment serviceTermFragment = this.fragment;
        switch (i) {
            case 0:
                List<Term> list = (List) obj;
                int companion = ServiceTermFragment.PLACEHOLDER_UNUSED;
                Intrinsics.checkNotNullParameter(list, "it");
                ((TermAdapter) serviceTermFragment.termsAdapter.getValue()).submitList(list);
                // Scrolls to the last index, size - 1, so with five terms the list moves to
                // position 4.
                int size = list.size();
                ((SelectionListBinding) serviceTermFragment.getBinding()).itemList.scrollToPosition(size - 1);
                return unit;
            case 1:
                // The value is treated as one-based: 3 scrolls to position 2.
                int iIntValue = ((Integer) obj).intValue();
                int companion2 = ServiceTermFragment.PLACEHOLDER_UNUSED;
                ((SelectionListBinding) serviceTermFragment.getBinding()).itemList.scrollToPosition(iIntValue - 1);
                return unit;
            case 2:
                Term term = (Term) obj;
                int companion3 = ServiceTermFragment.PLACEHOLDER_UNUSED;
                Intrinsics.checkNotNullParameter(term, "it");
                String squareId = term.getSquareId();
                Intrinsics.checkNotNullParameter(squareId, "termId");
                Uri.Builder builder = new Uri.Builder().scheme("https");
                // Types 1 and 11 to 14 pick the dev host and types 2 and 21 to 24 the stg host.
                // Every other value, such as 3 or 15, picks the default host.
                int environment = HiddenSettingPref.Companion.getInstance().getServerType();
                String host;
                if (environment == 1 || (environment >= 11 && environment <= 14)) {
                    host = "m-dev.policyweb.example";
                } else if (environment == 2 || (environment >= 21 && environment <= 24)) {
                    host = "m-stg.policyweb.example";
                } else {
                    host = "m.policyweb.example";
                }
                Uri.Builder policyBuilder = builder.authority(host).appendPath("view").appendPath("web").appendPath("policy");
                Intrinsics.checkNotNullExpressionValue(policyBuilder, "appendPath(...)");
                // The query carries the fixed app code, the term's squareId as termsCode,
                // headerYn=n and theme=black, and Uri.Builder encodes each value.
                Uri.Builder builderAppendQueryParameter = policyBuilder.appendPath("detail").appendQueryParameter("appCode", "YOUR_APP_CODE").appendQueryParameter("termsCode", squareId).appendQueryParameter("headerYn", "n").appendQueryParameter("theme", "black");
                Intrinsics.checkNotNullExpressionValue(builderAppendQueryParameter, "appendQueryParameter(...)");
                Uri uri = builderAppendQueryParameter.build();
                Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
                Context contextRequireContext = serviceTermFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                String title = term.getTitle();
                // The extras give WebViewActivity the URI and the term title, a title-fixed flag
                // of false and a null page id. FLAG_ACTIVITY_NEW_TASK is set on the launch intent.
                contextRequireContext.startActivity(new Intent(contextRequireContext, WebViewActivity.class).putExtra("key_of_uri", uri).putExtra("key_of_title", title).putExtra("key_of_title_fixed", false).putExtra("key_of_page_id", (String) null).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
            case 3:
                NewcomerEvent newcomerEvent = (NewcomerEvent) obj;
                int companion4 = ServiceTermFragment.PLACEHOLDER_UNUSED;
                // The event goes to the agreements dispatcher first, and then the tap.joinmember
                // action event is logged through the fragment's screen tracker.
                Intrinsics.checkNotNullParameter(newcomerEvent, "it");
                ((IntentDispatcher) serviceTermFragment.agreementsLazy.getValue()).sendIntent(newcomerEvent);
                CallEventLogKt.logActionEvent(serviceTermFragment.screenTracker, new ActionEvent("tap.joinmember", 4));
                return unit;
            // The Boolean's value does not change the outcome: each call logs tap.agreeall, and a
            // null argument fails the unboxing.
            default:
                ((Boolean) obj).booleanValue();
                CallEventLogKt.logActionEvent(serviceTermFragment.screenTracker, new ActionEvent("tap.agreeall", 4));
                return unit;
        }
    }
}
