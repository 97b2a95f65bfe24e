/*
 * Extension helpers that restyle a TextView or LinearLayoutCompat in place by choosing a font, a
 * text color or a background drawable from app resources according to boolean state. Each reads
 * resources through the view's own context and none keeps state, so calls can be made in any order
 * and the last one applied wins.
 */
package app.driver.util;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class TextViewStyles {
    public static final void setTitleText(@NotNull final TextView textView, @NotNull String text) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        // The title style always uses the light tmobi_300 font and white text, with no state to
        // vary it.
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.tmobi_300));
        textView.setTextColor(textView.getResources().getColor(R.color.white, null));
        textView.setText(text);
    }

    /**
     * 폰트 스타일을 설정하는 extension function(공통)
     */
    public static final void setSelectedStyle(@NotNull final TextView textView, boolean isBold) {

        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), isBold ? R.font.tmobi_500 : R.font.tmobi_300));
        // Selected text gets tmobi_500 with color_F8F9FA and unselected text gets tmobi_300 with
        // color_E0E2E8; the null theme resolves the color without theme attributes.
        textView.setTextColor(textView.getResources().getColor(isBold ? R.color.color_F8F9FA : R.color.color_E0E2E8, null));
    }

    public static final void setTabStyle(@NotNull final TextView textView, boolean isTabSelected) {

        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), isTabSelected ? R.font.tmobi_500 : R.font.tmobi_300));
        // Uses the same fonts and selected color as setSelectedStyle, but an unselected tab gets
        // color_BEC5CC instead.
        textView.setTextColor(textView.getResources().getColor(isTabSelected ? R.color.color_F8F9FA : R.color.color_BEC5CC, null));
    }

    public static final void setBackgroundStyle(@NotNull final LinearLayoutCompat layout, boolean isEnabled, boolean isSelected) {

        Intrinsics.checkNotNullParameter(layout, "<this>");
        // Only a layout that is both enabled and selected gets bg_light_gray_borderline; a
        // disabled layout, or an enabled but unselected one, falls back to bg_medium_radius5.
        layout.setBackground(!isEnabled ? layout.getContext().getDrawable(R.drawable.bg_medium_radius5) : (isSelected ? layout.getContext().getDrawable(R.drawable.bg_light_gray_borderline) : layout.getContext().getDrawable(R.drawable.bg_medium_radius5)));
    }

    public static final void setDimmedStyle(@NotNull final TextView textView, boolean pointState) {

        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.tmobi_300));
        // A true pointState picks color_8C9299 and false picks color_EEF0F3; the font is always
        // tmobi_300.
        textView.setTextColor(textView.getResources().getColor(pointState ? R.color.color_8C9299 : R.color.color_EEF0F3, null));
    }
}
