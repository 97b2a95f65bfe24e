/*
 * Builds the information bubble for an alternative route. A layout is inflated and its time text
 * and cost text are filled in from the style. The result is rendered into a `MarkerImage`, and the
 * layout view is also kept. The minutes value sets a slower, faster or similar message. A cost of
 * 0 removes the price line entirely.
 */
package com.skt.tmap.navirenderer.popup;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.skt.tmap.navirenderer.NaviContext;
import com.skt.tmap.navirenderer.theme.AlternateRouteStyle;
import com.skt.tmap.vsm.map.marker.MarkerImage;
import com.cyrifen.drive.driver.R;

import java.text.DecimalFormat;

public class AlternativeInfoPopupObject {

    private LinearLayout layout;
    private MarkerImage image;

    public AlternativeInfoPopupObject(final NaviContext naviContext, Drawable background, Typeface font, AlternateRouteStyle style, int minutes, int cost) {
        LayoutInflater inflater = LayoutInflater.from(naviContext.getContext());
        this.layout = (LinearLayout)inflater.inflate(R.layout.alternative_route_popup, null);
        this.layout.setBackground(background);

        TextView timeView = (TextView)this.layout.findViewById(R.id.timeTextView);
        timeView.setTypeface(font, Typeface.BOLD);
        timeView.setTextColor(style.getTimeTextColor());
        timeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.getTimeTextSize());

        // 분 설정
        String timeHtml;
        // Positive minutes mean slower and negative minutes mean faster, shown as an absolute
        // value. For example, -7 shows "7" with the faster word in the faster color. Zero shows
        // the fixed similar-time text.
        if (minutes > 0) {
            // Masking drops the alpha byte so the HTML font color gets six hex digits. For
            // example, 0xFF3366CC gives "#3366CC".
            String slowerTextColorValue = String.format("#%06X", 0xFFFFFF & style.getSlowerTextColor());
            timeHtml = String.valueOf(minutes) + "분 <font color=\"" + slowerTextColorValue + "\">느림</font>";
        } else if (minutes < 0) {
            String fasterTextColorValue = String.format("#%06X", 0xFFFFFF & style.getFasterTextColor());
            timeHtml = String.valueOf(-minutes) + "분 <font color=\"" + fasterTextColorValue + "\">빠름</font>";
        } else {
            timeHtml = "시간비슷";
        }
        timeView.setText(Html.fromHtml(timeHtml, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.NORMAL);

        // 원 설정
        TextView priceView = (TextView)this.layout.findViewById(R.id.priceTextView);
        // A cost of zero removes the view from the layout, so it takes no space in the rendered
        // image.
        if (cost != 0) {
            priceView.setTextColor(style.getCostTextColor());
            priceView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, style.getCostTextSize());

            // Groups thousands, so 1500 gives "1,500" followed by the won unit. Positive costs get
            // a "+" prefix, and negative costs keep the format's minus sign.
            String priceText = new DecimalFormat("###,###원").format(cost);
            if (cost > 0) {
                priceView.setText("+" + priceText);
            } else {
                priceView.setText(priceText);
            }
        } else {
            this.layout.removeView(priceView);
        }

        // The second argument is density times 160, for example 480 at a density of 3.0.
        this.image = MarkerImage.fromLayout(this.layout, (int) (naviContext.getContext().getResources().getDisplayMetrics().density * 160.0F));
    }

    /**
     * Returns the inflated layout view, not the background drawable passed in.
     */
    public View getBackground() {
        return layout;
    }

    public MarkerImage getImage() {
        return image;
    }
}
