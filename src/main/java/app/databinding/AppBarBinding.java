/*
 * Binds a two-view app bar: a title text filled from a String variable and an image whose click
 * listener comes from a variable. Each setter stores its value, sets its own dirty bit (label 1,
 * listener 2) and asks for a rebind. executeBindings later takes and clears the bits under the
 * lock and updates only the views whose mask is hit. invalidateAll uses bit 4, which both masks
 * include, so the first pass after construction writes both views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AppBarBinding extends ViewDataBinding {


    // ui component
    public final AppCompatImageView actionImage;
    public final TextView titleText;

    public String label;

    public View.OnClickListener onClickListener;


    // dirty flag
    public long dirtyFlags;

    public AppBarBinding(View root) {
        this(root, mapBindings(null, root, 3, null, null));
    }

    private AppBarBinding(View root, Object[] bindings) {
        super(null, root, 0);

        actionImage = (AppCompatImageView) bindings[1];
        this.actionImage.setTag(null);


        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 4 before any pass runs.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * 바인딩을 실행한다
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the same lock the setters use, so a bit set during this pass
            // survives for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String label = this.label;
        final View.OnClickListener onClickListener = this.onClickListener;

        // Mask 6 is listener bit 2 plus full-refresh bit 4, and mask 5 is label bit 1 plus bit 4.
        // Example: after setLabel alone the flags are 1, so the title is written and the listener
        // is left alone.
        final long dirtyActionImage = (dirtyFlags & 6);
        final long dirtyTitleText = (dirtyFlags & 5);

        if (dirtyTitleText != 0) {
            TextViewBindingAdapter.setText(this.titleText, label);
        }

        if (dirtyActionImage != 0) {
            this.actionImage.setOnClickListener(onClickListener);
        }

    }

    public final void setOnClickListener(View.OnClickListener onClickListener) {

        this.onClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= (2);
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= (1);
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * 데이터 바인딩 라이프사이클의 상태 변화가 있는지 체크한다
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Ids 18 and 10 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is rejected with false.
        if (18 == variableId) {
            setLabel((String) object);
            return true;
        } else if (10 == variableId) {
            setOnClickListener((View.OnClickListener) object);
            return true;
        }
        return false;
    }
}
