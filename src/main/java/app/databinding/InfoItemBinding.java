/*
 * Binds one action button to an InfoViewModel so that a click posts kotlin.Unit to its clickEvent.
 * The model arrives through setVariable with id 19 and is kept in the inherited mScrollController
 * field. executeBindings attaches the single ClickHandler only on a full rebind, and the handler
 * reads the stored model each time it fires.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.callback.ClickCallback;
import app.callback.ClickHandler;
import app.signup.InfoViewModel;

public final class InfoItemBinding extends ActionButtonBinding2 implements ClickCallback {
    // 0x1: callback changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    /**
     * Lists the six views without binding expressions and gives them slots 2 to 7 of the
     * eight-slot array; slot 0 is the root layout and slot 1 the button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickHandler clickListener;

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.subtitle, 3);
        sViewsWithIds.put(R.id.left_guide, 4);
        sViewsWithIds.put(R.id.right_guide, 5);
        sViewsWithIds.put(R.id.info_icon, 6);
        sViewsWithIds.put(R.id.info_text, 7);
    }

    public InfoItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private InfoItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatButton) bindings[1], false);
        ImageView infoIcon = (ImageView) bindings[6];
        TextView infoText = (TextView) bindings[7];
        Guideline leftGuide = (Guideline) bindings[4];
        Guideline rightGuide = (Guideline) bindings[5];
        AppCompatButton button = (AppCompatButton) bindings[1];
        TextView subtitle = (TextView) bindings[3];
        TextView title = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        // This is the only handler, so _internalCallbackOnClick does not check the source id 1 it
        // carries.
        clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only id 19 is accepted. It sets bit 0x1, which executeBindings never tests, so a new
        // model changes nothing on screen until a click reads it.
        if (19 == variableId) {
            this.mScrollController = (InfoViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x2 is set only by invalidateAll, which the constructor calls, so the listener is
        // attached on the first pass.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The cast expects the value stored under id 19 to be an InfoViewModel; a null model drops
        // the click.
        InfoViewModel callback = (InfoViewModel) this.mScrollController;
        if (callback != null) {
            callback.clickEvent.setValue(kotlin.Unit.INSTANCE);
        }
    }
}
