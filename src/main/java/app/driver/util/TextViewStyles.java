package app.driver.util;

import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyrifen.drive.driver.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class TextViewStyles {
    /**
     * Always uses the light font and white color, then sets the text; neither argument may be
     * null.
     */
    public static final void setTitleText(@NotNull final TextView $this$setTitleText, @NotNull String text) {
        Intrinsics.checkNotNullParameter($this$setTitleText, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        $this$setTitleText.setTypeface(ResourcesCompat.getFont($this$setTitleText.getContext(), R.font.tmobi_300));
        $this$setTitleText.setTextColor($this$setTitleText.getResources().getColor(R.color.white, null));
        $this$setTitleText.setText(text);
    }

    /**
     * 폰트 스타일을 설정하는 extension function(공통)
     */
    public static final void setSelectedStyle(@NotNull final TextView $this$setSelectedStyle, boolean isBold) {

        Intrinsics.checkNotNullParameter($this$setSelectedStyle, "<this>");
        // Bold selects the medium font and F8F9FA; otherwise the light font and E0E2E8.
        $this$setSelectedStyle.setTypeface(ResourcesCompat.getFont($this$setSelectedStyle.getContext(), isBold ? R.font.tmobi_500 : R.font.tmobi_300));
        $this$setSelectedStyle.setTextColor($this$setSelectedStyle.getResources().getColor(isBold ? R.color.color_F8F9FA : R.color.color_E0E2E8, null));
    }

    public static final void setTabStyle(@NotNull final TextView $this$setTabStyle, boolean isTabSelected) {

        Intrinsics.checkNotNullParameter($this$setTabStyle, "<this>");
        $this$setTabStyle.setTypeface(ResourcesCompat.getFont($this$setTabStyle.getContext(), isTabSelected ? R.font.tmobi_500 : R.font.tmobi_300));
        // Same font rule as setSelectedStyle, but the unselected color is BEC5CC.
        $this$setTabStyle.setTextColor($this$setTabStyle.getResources().getColor(isTabSelected ? R.color.color_F8F9FA : R.color.color_BEC5CC, null));
    }

    public static final void setBackgroundStyle(@NotNull final LinearLayoutCompat $this$setBackgroundStyle, boolean isEnabled, boolean isSelected) {

        Intrinsics.checkNotNullParameter($this$setBackgroundStyle, "<this>");
        // Only enabled and selected gives the bordered background; when disabled, isSelected is
        // ignored.
        $this$setBackgroundStyle.setBackground(!isEnabled ? $this$setBackgroundStyle.getContext().getDrawable(R.drawable.bg_medium_radius5) : (isSelected ? $this$setBackgroundStyle.getContext().getDrawable(R.drawable.bg_light_gray_borderline) : $this$setBackgroundStyle.getContext().getDrawable(R.drawable.bg_medium_radius5)));
    }

    public static final void setDimmedStyle(@NotNull final TextView $this$setDimmedStyle, boolean pointState) {

        Intrinsics.checkNotNullParameter($this$setDimmedStyle, "<this>");
        $this$setDimmedStyle.setTypeface(ResourcesCompat.getFont($this$setDimmedStyle.getContext(), R.font.tmobi_300));
        // The font is always light, and only the color depends on pointState.
        $this$setDimmedStyle.setTextColor($this$setDimmedStyle.getResources().getColor(pointState ? R.color.color_8C9299 : R.color.color_EEF0F3, null));
    }
}
